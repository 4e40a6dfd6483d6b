/*
 * Carries the optional preview token returned when an exclusions preview is created. Instances
 * come from a Builder via invoke or copy, and equality, hashing and the string form depend only on
 * that token.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateExclusionsPreviewResponse private constructor(builder: Builder) {
    val previewToken: String? = builder.previewToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateExclusionsPreviewResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateExclusionsPreviewResponse(")
        append("previewToken=$previewToken")
        append(")")
    }

    /**
     * With no token set, the hash is 0, and every such response is equal to any other without a
     * token.
     */
    override fun hashCode(): Int {
        var result = previewToken?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateExclusionsPreviewResponse

        if (previewToken != other.previewToken) return false

        return true
    }

    /**
     * Copying keeps the token unless the block overwrites it, including overwriting it with null.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CreateExclusionsPreviewResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var previewToken: String? = null

        @PublishedApi
        internal constructor()

        // Takes the source's token so copy can start from it.
        @PublishedApi
        internal constructor(x: CreateExclusionsPreviewResponse) : this() {
            this.previewToken = x.previewToken
        }

        @PublishedApi
        internal fun build(): CreateExclusionsPreviewResponse = CreateExclusionsPreviewResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
