/*
 * Holds one agent's state within an assessment run as seven read-only nullable properties, all
 * copied from a Builder at construction. New instances come from the companion invoke, which runs
 * a DSL block on an empty Builder and builds it. copy instead seeds a Builder with an existing
 * instance's values before running the block. equals, hashCode and toString all cover the same
 * seven properties, so instances with equal values are interchangeable as map keys.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class AssessmentRunAgent private constructor(builder: Builder) {
    val agentId: String? = builder.agentId
    val assessmentRunArn: String? = builder.assessmentRunArn
    val agentHealthDetails: String? = builder.agentHealthDetails
    val autoScalingGroup: String? = builder.autoScalingGroup
    val agentHealth: AgentHealth? = builder.agentHealth
    val agentHealthCode: AgentHealthCode? = builder.agentHealthCode
    val telemetryMetadata: List<TelemetryMetadata>? = builder.telemetryMetadata

    companion object {
        /**
         * Any property the block leaves unset stays null; nothing is validated on build.
         */
        operator fun invoke(block: Builder.() -> Unit): AssessmentRunAgent = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AssessmentRunAgent(")
        append("agentId=$agentId,")
        append("assessmentRunArn=$assessmentRunArn,")
        append("agentHealthDetails=$agentHealthDetails,")
        append("autoScalingGroup=$autoScalingGroup,")
        append("agentHealth=$agentHealth,")
        append("agentHealthCode=$agentHealthCode,")
        append("telemetryMetadata=$telemetryMetadata")
        append(")")
    }

    /**
     * Folds the property hashes left to right with multiplier 31, counting null as 0, so it stays
     * consistent with equals.
     */
    override fun hashCode(): Int {
        var result = agentId?.hashCode() ?: 0
        result = 31 * result + (assessmentRunArn?.hashCode() ?: 0)
        result = 31 * result + (agentHealthDetails?.hashCode() ?: 0)
        result = 31 * result + (autoScalingGroup?.hashCode() ?: 0)
        result = 31 * result + (agentHealth?.hashCode() ?: 0)
        result = 31 * result + (agentHealthCode?.hashCode() ?: 0)
        result = 31 * result + (telemetryMetadata?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the identical runtime class; the telemetryMetadata lists then compare element
        // by element through List.equals.
        if (other == null || this::class != other::class) return false

        other as AssessmentRunAgent

        if (agentId != other.agentId) return false
        if (assessmentRunArn != other.assessmentRunArn) return false
        if (agentHealthDetails != other.agentHealthDetails) return false
        if (autoScalingGroup != other.autoScalingGroup) return false
        if (agentHealth != other.agentHealth) return false
        if (agentHealthCode != other.agentHealthCode) return false
        if (telemetryMetadata != other.telemetryMetadata) return false

        return true
    }

    /**
     * The new instance holds the same telemetryMetadata list reference as this one unless the
     * block assigns a new list.
     */
    inline fun copy(block: Builder.() -> Unit = {}): AssessmentRunAgent = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var agentId: String? = null
        var assessmentRunArn: String? = null
        var agentHealthDetails: String? = null
        var autoScalingGroup: String? = null
        var agentHealth: AgentHealth? = null
        var agentHealthCode: AgentHealthCode? = null
        var telemetryMetadata: List<TelemetryMetadata>? = null

        @PublishedApi
        internal constructor()

        // @PublishedApi lets the public inline copy call this internal constructor from code
        // inlined into callers.
        @PublishedApi
        internal constructor(x: AssessmentRunAgent) : this() {
            this.agentId = x.agentId
            this.assessmentRunArn = x.assessmentRunArn
            this.agentHealthDetails = x.agentHealthDetails
            this.autoScalingGroup = x.autoScalingGroup
            this.agentHealth = x.agentHealth
            this.agentHealthCode = x.agentHealthCode
            this.telemetryMetadata = x.telemetryMetadata
        }

        @PublishedApi
        internal fun build(): AssessmentRunAgent = AssessmentRunAgent(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
