/*
 * Holds one optional string, assessmentRunArn, as an immutable value built through a nested
 * mutable Builder; the companion invoke and copy both run a caller's lambda on a Builder and then
 * call build, which reads the builder's field once into the final property.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class DeleteAssessmentRunRequest private constructor(builder: Builder) {
    val assessmentRunArn: String? = builder.assessmentRunArn

    companion object {
        /**
         * Starts from an empty Builder, so a field the lambda leaves alone stays null.
         */
        operator fun invoke(block: Builder.() -> Unit): DeleteAssessmentRunRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteAssessmentRunRequest(")
        append("assessmentRunArn=$assessmentRunArn")
        append(")")
    }

    override fun hashCode(): Int {
        var result = assessmentRunArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAssessmentRunRequest

        if (assessmentRunArn != other.assessmentRunArn) return false

        return true
    }

    /**
     * Seeds the Builder with this instance's value, so an empty lambda yields an equal but
     * distinct object.
     */
    inline fun copy(block: Builder.() -> Unit = {}): DeleteAssessmentRunRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var assessmentRunArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteAssessmentRunRequest) : this() {
            this.assessmentRunArn = x.assessmentRunArn
        }

        @PublishedApi
        internal fun build(): DeleteAssessmentRunRequest = DeleteAssessmentRunRequest(this)

        // Returns the builder unchanged, since the one field may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
