/*
 * Carries one optional resourceArn string inside an immutable request; callers fill a Builder in
 * the lambda given to the companion invoke or to copy, and build reads the field into the final
 * property.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListTagsForResourceRequest private constructor(builder: Builder) {
    val resourceArn: String? = builder.resourceArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsForResourceRequest(")
        append("resourceArn=$resourceArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Single-field hash: the string's hash, or 0 for a null ARN.
        var result = resourceArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListTagsForResourceRequest

        if (resourceArn != other.resourceArn) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListTagsForResourceRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var resourceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListTagsForResourceRequest) : this() {
            // Starts the builder from the existing ARN, so copy with an empty lambda reproduces an
            // equal request.
            this.resourceArn = x.resourceArn
        }

        @PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)

        // Returns the same builder untouched, as the one field may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
