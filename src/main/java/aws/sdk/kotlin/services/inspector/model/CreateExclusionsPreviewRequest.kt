/*
 * Carries the optional assessment template ARN for a request to create an exclusions preview. It
 * is built through a Builder via invoke or copy, and it equals another request exactly when the
 * ARNs match, including when both are null.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateExclusionsPreviewRequest private constructor(builder: Builder) {
    val assessmentTemplateArn: String? = builder.assessmentTemplateArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateExclusionsPreviewRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateExclusionsPreviewRequest(")
        append("assessmentTemplateArn=$assessmentTemplateArn")
        append(")")
    }

    /**
     * The hash is just the ARN's hash, or 0 when unset, which matches equals on a single field.
     */
    override fun hashCode(): Int {
        var result = assessmentTemplateArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateExclusionsPreviewRequest

        if (assessmentTemplateArn != other.assessmentTemplateArn) return false

        return true
    }

    /**
     * Called with no block, copy returns an equal but separate instance; a block can replace the
     * ARN.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CreateExclusionsPreviewRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var assessmentTemplateArn: String? = null

        @PublishedApi
        internal constructor()

        // Seeds the Builder with the source's ARN; only copy needs this constructor.
        @PublishedApi
        internal constructor(x: CreateExclusionsPreviewRequest) : this() {
            this.assessmentTemplateArn = x.assessmentTemplateArn
        }

        @PublishedApi
        internal fun build(): CreateExclusionsPreviewRequest = CreateExclusionsPreviewRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
