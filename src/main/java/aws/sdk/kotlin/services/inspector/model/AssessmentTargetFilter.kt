/*
 * Wraps an optional name pattern used to select assessment targets. It is built through a Builder
 * via invoke or copy, and its equality, hash and string form depend only on that single pattern.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class AssessmentTargetFilter private constructor(builder: Builder) {
    val assessmentTargetNamePattern: String? = builder.assessmentTargetNamePattern

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AssessmentTargetFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AssessmentTargetFilter(")
        append("assessmentTargetNamePattern=$assessmentTargetNamePattern")
        append(")")
    }

    /**
     * The hash is the pattern's own hash, or 0 when no pattern is set, so two filters without a
     * pattern are equal and hash alike.
     */
    override fun hashCode(): Int {
        var result = assessmentTargetNamePattern?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AssessmentTargetFilter

        if (assessmentTargetNamePattern != other.assessmentTargetNamePattern) return false

        return true
    }

    /**
     * Passing no block gives an equal but distinct instance, since the default block changes
     * nothing.
     */
    inline fun copy(block: Builder.() -> Unit = {}): AssessmentTargetFilter = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var assessmentTargetNamePattern: String? = null

        @PublishedApi
        internal constructor()

        // Used only through copy, which seeds the Builder with the existing pattern.
        @PublishedApi
        internal constructor(x: AssessmentTargetFilter) : this() {
            this.assessmentTargetNamePattern = x.assessmentTargetNamePattern
        }

        @PublishedApi
        internal fun build(): AssessmentTargetFilter = AssessmentTargetFilter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
