/*
 * Carries no fields at all; it is an empty value type created through the same Builder, invoke,
 * copy and build path as the request types.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteAssessmentRunResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteAssessmentRunResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteAssessmentRunResponse(")
        append(")")
    }

    /**
     * With no fields to combine, the hash comes from the class alone, so every instance shares one
     * hash code.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // Any two instances of this class compare equal, which matches the shared hash code.
        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteAssessmentRunResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteAssessmentRunResponse) : this()

        @PublishedApi
        internal fun build(): DeleteAssessmentRunResponse = DeleteAssessmentRunResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
