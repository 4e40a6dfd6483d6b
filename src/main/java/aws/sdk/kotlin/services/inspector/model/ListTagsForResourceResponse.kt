/*
 * Wraps an optional list of Tag objects; equality, hashing and toString all go through the list,
 * which in turn uses Tag's own equals, hashCode and toString for each element, so a null list
 * prints, hashes and compares as null.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListTagsForResourceResponse private constructor(builder: Builder) {
    val tags: List<Tag>? = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsForResourceResponse(")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = tags?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourceResponse

        // Two responses match only when their lists hold equal tags in the same order, or both
        // lists are null.
        if (tags != other.tags) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListTagsForResourceResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTagsForResourceResponse) : this() {
            // Shares the same list reference rather than copying its elements.
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
