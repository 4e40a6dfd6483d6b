/*
 * Describes the criteria for selecting assessment runs: a name pattern, states, a duration range,
 * rules package ARNs and three timestamp ranges. Every criterion is optional and stays null when
 * unset. Instances are built through invoke or copy, which run a DSL block on a Builder. Value
 * equality, hashing and the string form all span the seven criteria.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class AssessmentRunFilter private constructor(builder: Builder) {
    val namePattern: String? = builder.namePattern
    val states: List<AssessmentRunState>? = builder.states
    val durationRange: DurationRange? = builder.durationRange
    val rulesPackageArns: List<String>? = builder.rulesPackageArns
    val startTimeRange: TimestampRange? = builder.startTimeRange
    val completionTimeRange: TimestampRange? = builder.completionTimeRange
    val stateChangeTimeRange: TimestampRange? = builder.stateChangeTimeRange

    companion object {
        /**
         * No criterion is required, so an empty block builds a filter whose properties are all
         * null.
         */
        operator fun invoke(block: Builder.() -> Unit): AssessmentRunFilter = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AssessmentRunFilter(")
        append("namePattern=$namePattern,")
        append("states=$states,")
        append("durationRange=$durationRange,")
        append("rulesPackageArns=$rulesPackageArns,")
        append("startTimeRange=$startTimeRange,")
        append("completionTimeRange=$completionTimeRange,")
        append("stateChangeTimeRange=$stateChangeTimeRange")
        append(")")
    }

    /**
     * Example: with only states set to an empty list, the hash is 1 after states. Each of the five
     * null criteria after it then multiplies by 31, giving 31^5 = 28629151. With every criterion
     * null, the hash is 0.
     */
    override fun hashCode(): Int {
        var result = namePattern?.hashCode() ?: 0
        result = 31 * result + (states?.hashCode() ?: 0)
        result = 31 * result + (durationRange?.hashCode() ?: 0)
        result = 31 * result + (rulesPackageArns?.hashCode() ?: 0)
        result = 31 * result + (startTimeRange?.hashCode() ?: 0)
        result = 31 * result + (completionTimeRange?.hashCode() ?: 0)
        result = 31 * result + (stateChangeTimeRange?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An empty states list and a null one are unequal, because null != emptyList().
        if (other == null || this::class != other::class) return false

        other as AssessmentRunFilter

        if (namePattern != other.namePattern) return false
        if (states != other.states) return false
        if (durationRange != other.durationRange) return false
        if (rulesPackageArns != other.rulesPackageArns) return false
        if (startTimeRange != other.startTimeRange) return false
        if (completionTimeRange != other.completionTimeRange) return false
        if (stateChangeTimeRange != other.stateChangeTimeRange) return false

        return true
    }

    /**
     * The lists and ranges are carried over by reference, so the copy and the original hold the
     * same objects for any criterion the block leaves alone.
     */
    inline fun copy(block: Builder.() -> Unit = {}): AssessmentRunFilter = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var namePattern: String? = null
        var states: List<AssessmentRunState>? = null
        var durationRange: DurationRange? = null
        var rulesPackageArns: List<String>? = null
        var startTimeRange: TimestampRange? = null
        var completionTimeRange: TimestampRange? = null
        var stateChangeTimeRange: TimestampRange? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssessmentRunFilter) : this() {
            this.namePattern = x.namePattern
            this.states = x.states
            this.durationRange = x.durationRange
            this.rulesPackageArns = x.rulesPackageArns
            this.startTimeRange = x.startTimeRange
            this.completionTimeRange = x.completionTimeRange
            this.stateChangeTimeRange = x.stateChangeTimeRange
        }

        @PublishedApi
        internal fun build(): AssessmentRunFilter = AssessmentRunFilter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
