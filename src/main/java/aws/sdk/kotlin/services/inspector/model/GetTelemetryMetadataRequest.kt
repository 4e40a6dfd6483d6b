package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds one optional field, so a request with no ARN still builds.
 */
class GetTelemetryMetadataRequest private constructor(builder: Builder) {
    /**
     * The ARN that specifies the assessment run that has the telemetry data that you want to obtain.
     */
    val assessmentRunArn: String? = builder.assessmentRunArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetTelemetryMetadataRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetTelemetryMetadataRequest(")
        append("assessmentRunArn=$assessmentRunArn")
        append(")")
    }

    /**
     * A null assessmentRunArn gives a hash of 0. Equal ARNs give equal hashes, which keeps this
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = assessmentRunArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetTelemetryMetadataRequest

        if (assessmentRunArn != other.assessmentRunArn) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetTelemetryMetadataRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The ARN that specifies the assessment run that has the telemetry data that you want to obtain.
         */
        var assessmentRunArn: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi internal constructor(x: GetTelemetryMetadataRequest) : this() {
            this.assessmentRunArn = x.assessmentRunArn
        }

        @PublishedApi
        internal fun build(): GetTelemetryMetadataRequest = GetTelemetryMetadataRequest(this)

        // Nothing here is required, so this returns the same builder untouched.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
