/*
 * Holds a required key and an optional value; the constructor rejects a null key, so a Builder
 * must have its key set, or correctErrors run, before build.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class Tag private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's key is
     * null, for example when the lambda given to invoke never sets it.
     */
    val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    val value: String? = builder.value

    companion object {
        operator fun invoke(block: Builder.() -> Unit): Tag = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Tag(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        // key can never be null here, so its hash is used directly; value adds 0 when null.
        var result = key.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Tag

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): Tag = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var key: String? = null
        var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Tag) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): Tag = Tag(this)

        internal fun correctErrors(): Builder {
            // Substitutes an empty string for a missing key, so a following build passes the
            // non-null check instead of throwing.
            if (key == null) key = ""
            return this
        }
    }
}
