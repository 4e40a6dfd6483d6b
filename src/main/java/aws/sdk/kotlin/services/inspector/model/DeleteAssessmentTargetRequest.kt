/*
 * Wraps one optional string, assessmentTargetArn, in an immutable object; callers fill a Builder
 * inside a lambda, either fresh through the companion invoke or seeded from an existing instance
 * through copy, and build turns it into the value.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteAssessmentTargetRequest private constructor(builder: Builder) {
    val assessmentTargetArn: String? = builder.assessmentTargetArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DeleteAssessmentTargetRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteAssessmentTargetRequest(")
        append("assessmentTargetArn=$assessmentTargetArn")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field the hash is just that string's hash, or 0 when it is null.
        var result = assessmentTargetArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAssessmentTargetRequest

        // Two instances are equal exactly when their assessmentTargetArn strings match, with two
        // nulls counting as a match.
        if (assessmentTargetArn != other.assessmentTargetArn) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): DeleteAssessmentTargetRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var assessmentTargetArn: String? = null

        @PublishedApi
        internal constructor()

        // Used by copy to start from the current value before the lambda overrides it.
        @PublishedApi
        internal constructor(x: DeleteAssessmentTargetRequest) : this() {
            this.assessmentTargetArn = x.assessmentTargetArn
        }

        @PublishedApi
        internal fun build(): DeleteAssessmentTargetRequest = DeleteAssessmentTargetRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
