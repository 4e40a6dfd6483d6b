/*
 * Holds the parameters of an exclusions preview request as an immutable value. Callers create it
 * through the companion invoke, which runs their block on a fresh Builder and passes that builder
 * to the private constructor. Each property is read from the builder once, so later changes to the
 * builder do not reach the built object. copy() starts a Builder from an existing instance, so
 * only the fields the block sets differ. None of the five fields is required.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetExclusionsPreviewRequest private constructor(builder: Builder) {
    val assessmentTemplateArn: String? = builder.assessmentTemplateArn
    val locale: Locale? = builder.locale
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken
    val previewToken: String? = builder.previewToken

    companion object {
        operator fun invoke(block: Builder.() -> Unit): GetExclusionsPreviewRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetExclusionsPreviewRequest(")
        append("assessmentTemplateArn=$assessmentTemplateArn,")
        append("locale=$locale,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("previewToken=$previewToken")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields hash to 0 through Kotlin's nullable hashCode extension, so two requests with
        // every field null hash equal.
        var result = assessmentTemplateArn.hashCode()
        result = 31 * result + (locale.hashCode())
        result = 31 * result + (maxResults.hashCode())
        result = 31 * result + (nextToken.hashCode())
        result = 31 * result + (previewToken.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetExclusionsPreviewRequest

        if (assessmentTemplateArn != other.assessmentTemplateArn) return false
        if (locale != other.locale) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (previewToken != other.previewToken) return false

        return true
    }

    /**
     * Because this function is public and inline, the builder constructor and build() it calls
     * must be marked PublishedApi even though they are internal.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetExclusionsPreviewRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var assessmentTemplateArn: String? = null
        var locale: Locale? = null
        var maxResults: Int? = null
        var nextToken: String? = null
        var previewToken: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi internal constructor(x: GetExclusionsPreviewRequest) : this() {
            this.assessmentTemplateArn = x.assessmentTemplateArn
            this.locale = x.locale
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            this.previewToken = x.previewToken
        }

        @PublishedApi
        internal fun build(): GetExclusionsPreviewRequest = GetExclusionsPreviewRequest(this)

        // No field is required, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
