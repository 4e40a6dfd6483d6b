/*
 * Carries the optional list of resource group tags for a request to create a resource group. It is
 * built through a Builder via invoke or copy, and equality and hashing follow the list's contents.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateResourceGroupRequest private constructor(builder: Builder) {
    val resourceGroupTags: List<ResourceGroupTag>? = builder.resourceGroupTags

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateResourceGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateResourceGroupRequest(")
        append("resourceGroupTags=$resourceGroupTags")
        append(")")
    }

    /**
     * A null list hashes to 0 and an empty list to 1, so the two cases also hash differently.
     */
    override fun hashCode(): Int {
        var result = resourceGroupTags?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateResourceGroupRequest

        // Equal only when both lists hold equal tags in the same order, or both are null.
        if (resourceGroupTags != other.resourceGroupTags) return false

        return true
    }

    /**
     * The copy holds the same list reference as the original unless the block assigns a different
     * list.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CreateResourceGroupRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var resourceGroupTags: List<ResourceGroupTag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateResourceGroupRequest) : this() {
            this.resourceGroupTags = x.resourceGroupTags
        }

        @PublishedApi
        internal fun build(): CreateResourceGroupRequest = CreateResourceGroupRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
