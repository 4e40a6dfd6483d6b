/*
 * Holds one resource group tag as an immutable value built through a mutable Builder. The invoke
 * operator and copy both run a configuration block on a Builder, then build passes it to the
 * private constructor. That constructor rejects a missing key but allows a null value. Equality
 * and hashing use both fields.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class ResourceGroupTag private constructor(builder: Builder) {
    /**
     * A tag key.
     */
    val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }

    /**
     * The value assigned to a tag key.
     */
    val value: kotlin.String? = builder.value

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceGroupTag = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceGroupTag(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null value hashes as 0, so tags with the same key and no value hash alike.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceGroupTag

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceGroupTag = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * A tag key.
         */
        var key: kotlin.String? = null

        /**
         * The value assigned to a tag key.
         */
        var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceGroupTag) : this() {
            this.key = x.key
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): ResourceGroupTag = ResourceGroupTag(this)

        // Fills only a missing key, with an empty string, so build can succeed; value stays null
        // when absent.
        internal fun correctErrors(): Builder {
            if (key == null) key = ""
            return this
        }
    }
}
