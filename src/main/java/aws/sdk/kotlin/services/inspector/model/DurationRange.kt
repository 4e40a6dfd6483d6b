/*
 * Stores an optional minimum and maximum number of seconds as an immutable pair; values go in
 * through the Builder and come out unchanged, because nothing here checks that minSeconds is at
 * most maxSeconds or that either is non-negative.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class DurationRange private constructor(builder: Builder) {
    val minSeconds: Int? = builder.minSeconds
    val maxSeconds: Int? = builder.maxSeconds

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DurationRange = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DurationRange(")
        append("minSeconds=$minSeconds,")
        append("maxSeconds=$maxSeconds")
        append(")")
    }

    override fun hashCode(): Int {
        var result = minSeconds?.hashCode() ?: 0
        // Folds both fields with the multiplier 31, with nulls counting as 0; for minSeconds = 1
        // and maxSeconds = 2 the result is 31 * 1 + 2 = 33, and for null and 5 it is 5.
        result = 31 * result + (maxSeconds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DurationRange

        // Compares min first, then max; a null in one instance only matches a null in the other.
        if (minSeconds != other.minSeconds) return false
        if (maxSeconds != other.maxSeconds) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DurationRange = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var minSeconds: Int? = null
        var maxSeconds: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DurationRange) : this() {
            this.minSeconds = x.minSeconds
            this.maxSeconds = x.maxSeconds
        }

        @PublishedApi
        internal fun build(): DurationRange = DurationRange(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
