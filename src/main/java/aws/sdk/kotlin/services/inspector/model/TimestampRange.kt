/*
 * Holds an optional begin and end instant as an immutable value that can only be made through its
 * Builder. The companion's invoke runs a configuration block on a fresh Builder and calls build,
 * while copy seeds a Builder from an existing instance so the block changes only the fields it
 * sets. Equality, hashing and toString all cover exactly the two fields.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class TimestampRange private constructor(builder: Builder) {
    val beginDate: Instant? = builder.beginDate
    val endDate: Instant? = builder.endDate

    companion object {
        operator fun invoke(block: Builder.() -> Unit): TimestampRange = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TimestampRange(")
        append("beginDate=$beginDate,")
        append("endDate=$endDate")
        append(")")
    }

    override fun hashCode(): Int {
        var result = beginDate?.hashCode() ?: 0
        // Null fields count as 0: with both fields null the hash is 0, and with only beginDate set
        // it is 31 times that instant's hash.
        result = 31 * result + (endDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TimestampRange

        if (beginDate != other.beginDate) return false
        if (endDate != other.endDate) return false

        return true
    }

    /**
     * Fields the block leaves alone keep this instance's values, and this instance itself is never
     * changed.
     */
    inline fun copy(block: Builder.() -> Unit = {}): TimestampRange = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var beginDate: Instant? = null
        var endDate: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: TimestampRange) : this() {
            this.beginDate = x.beginDate
            this.endDate = x.endDate
        }

        @PublishedApi
        internal fun build(): TimestampRange = TimestampRange(this)

        // Returns the builder unchanged, because both fields stay nullable and there is nothing to
        // fill in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
