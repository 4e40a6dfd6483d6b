/*
 * Holds the result of an exclusions preview call: an optional list of previews, a paging token and
 * a required status. Instances come from a Builder in the same way as the request type. The
 * private constructor rejects any builder whose previewStatus is still null.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetExclusionsPreviewResponse private constructor(builder: Builder) {
    val exclusionPreviews: List<ExclusionPreview>? = builder.exclusionPreviews
    val nextToken: String? = builder.nextToken
    /**
     * Throws IllegalArgumentException with this message when build() runs on a builder that never
     * received a status.
     */
    val previewStatus: PreviewStatus = requireNotNull(builder.previewStatus) { "A non-null value must be provided for previewStatus" }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetExclusionsPreviewResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetExclusionsPreviewResponse(")
        append("exclusionPreviews=$exclusionPreviews,")
        append("nextToken=$nextToken,")
        append("previewStatus=$previewStatus")
        append(")")
    }

    override fun hashCode(): Int {
        var result = exclusionPreviews.hashCode()
        result = 31 * result + (nextToken.hashCode())
        result = 31 * result + (previewStatus.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetExclusionsPreviewResponse

        if (exclusionPreviews != other.exclusionPreviews) return false
        if (nextToken != other.nextToken) return false
        if (previewStatus != other.previewStatus) return false

        return true
    }

    /**
     * The copied builder already has a non-null status, so this fails only if the block sets
     * previewStatus back to null.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetExclusionsPreviewResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var exclusionPreviews: List<ExclusionPreview>? = null
        var nextToken: String? = null
        var previewStatus: PreviewStatus? = null

        @PublishedApi
        internal constructor()
        @PublishedApi internal constructor(x: GetExclusionsPreviewResponse) : this() {
            this.exclusionPreviews = x.exclusionPreviews
            this.nextToken = x.nextToken
            this.previewStatus = x.previewStatus
        }

        @PublishedApi
        internal fun build(): GetExclusionsPreviewResponse = GetExclusionsPreviewResponse(this)

        internal fun correctErrors(): Builder {
            // Substituting SdkUnknown lets a builder that lacks a status pass the requireNotNull
            // check in the constructor, provided this runs before build().
            if (previewStatus == null) previewStatus = PreviewStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
