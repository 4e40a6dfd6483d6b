/*
 * Holds an assessment template: identifying ARNs, name, run duration, run count, rules package
 * ARNs, user attributes attached to findings and creation time. All nine properties are nullable
 * and are copied from a Builder, which invoke and copy fill through a DSL block. Value equality
 * and hashing treat the nine properties as one composite key.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class AssessmentTemplate private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val name: String? = builder.name
    val assessmentTargetArn: String? = builder.assessmentTargetArn
    val lastAssessmentRunArn: String? = builder.lastAssessmentRunArn
    /**
     * The numeric fields are nullable Ints, so an unset duration or count is null rather than 0.
     */
    val durationInSeconds: Int? = builder.durationInSeconds
    val assessmentRunCount: Int? = builder.assessmentRunCount
    val rulesPackageArns: List<String>? = builder.rulesPackageArns
    val userAttributesForFindings: List<Attribute>? = builder.userAttributesForFindings
    val createdAt: Instant? = builder.createdAt

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AssessmentTemplate = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AssessmentTemplate(")
        append("arn=$arn,")
        append("name=$name,")
        append("assessmentTargetArn=$assessmentTargetArn,")
        append("lastAssessmentRunArn=$lastAssessmentRunArn,")
        append("durationInSeconds=$durationInSeconds,")
        append("assessmentRunCount=$assessmentRunCount,")
        append("rulesPackageArns=$rulesPackageArns,")
        append("userAttributesForFindings=$userAttributesForFindings,")
        append("createdAt=$createdAt")
        append(")")
    }

    /**
     * Arithmetic wraps on overflow. Example: with only durationInSeconds = 3600 set, the hash is
     * 3600 after that step. The four null properties after it multiply by 31^4, giving 3324675600,
     * which wraps to -970291696.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (assessmentTargetArn?.hashCode() ?: 0)
        result = 31 * result + (lastAssessmentRunArn?.hashCode() ?: 0)
        result = 31 * result + (durationInSeconds?.hashCode() ?: 0)
        result = 31 * result + (assessmentRunCount?.hashCode() ?: 0)
        result = 31 * result + (rulesPackageArns?.hashCode() ?: 0)
        result = 31 * result + (userAttributesForFindings?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // After the class check, both lists compare by element order and content, so the same ARNs
        // in a different order are unequal.
        if (other == null || this::class != other::class) return false

        other as AssessmentTemplate

        if (arn != other.arn) return false
        if (name != other.name) return false
        if (assessmentTargetArn != other.assessmentTargetArn) return false
        if (lastAssessmentRunArn != other.lastAssessmentRunArn) return false
        if (durationInSeconds != other.durationInSeconds) return false
        if (assessmentRunCount != other.assessmentRunCount) return false
        if (rulesPackageArns != other.rulesPackageArns) return false
        if (userAttributesForFindings != other.userAttributesForFindings) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    /**
     * The copy reuses the original's list references for rulesPackageArns and
     * userAttributesForFindings unless the block assigns new lists.
     */
    inline fun copy(block: Builder.() -> Unit = {}): AssessmentTemplate = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var arn: String? = null
        var name: String? = null
        var assessmentTargetArn: String? = null
        var lastAssessmentRunArn: String? = null
        var durationInSeconds: Int? = null
        var assessmentRunCount: Int? = null
        var rulesPackageArns: List<String>? = null
        var userAttributesForFindings: List<Attribute>? = null
        var createdAt: Instant? = null

        @PublishedApi
        internal constructor()

        // Fills all nine fields from the source instance, so copy starts with identical values.
        @PublishedApi
        internal constructor(x: AssessmentTemplate) : this() {
            this.arn = x.arn
            this.name = x.name
            this.assessmentTargetArn = x.assessmentTargetArn
            this.lastAssessmentRunArn = x.lastAssessmentRunArn
            this.durationInSeconds = x.durationInSeconds
            this.assessmentRunCount = x.assessmentRunCount
            this.rulesPackageArns = x.rulesPackageArns
            this.userAttributesForFindings = x.userAttributesForFindings
            this.createdAt = x.createdAt
        }

        @PublishedApi
        internal fun build(): AssessmentTemplate = AssessmentTemplate(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
