/*
 * Holds an optional message type string and an optional Long count as an immutable value,
 * assembled through a Builder inside the lambda for the companion invoke or copy; nothing checks
 * that count is non-negative.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class TelemetryMetadata private constructor(builder: Builder) {
    val messageType: String? = builder.messageType
    val count: Long? = builder.count

    companion object {
        operator fun invoke(block: Builder.() -> Unit): TelemetryMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TelemetryMetadata(")
        append("messageType=$messageType,")
        append("count=$count")
        append(")")
    }

    override fun hashCode(): Int {
        var result = messageType?.hashCode() ?: 0
        // A Long hashes to its low 32 bits XOR its high 32 bits, so count = 7 with a null
        // messageType gives 31 * 0 + 7 = 7.
        result = 31 * result + (count?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TelemetryMetadata

        if (messageType != other.messageType) return false
        // Counts are compared by value, and a null count matches only another null.
        if (count != other.count) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): TelemetryMetadata = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var messageType: String? = null
        var count: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TelemetryMetadata) : this() {
            this.messageType = x.messageType
            this.count = x.count
        }

        @PublishedApi
        internal fun build(): TelemetryMetadata = TelemetryMetadata(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
