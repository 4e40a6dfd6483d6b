/*
 * Holds an assessment target: its ARN, name, resource group ARN and creation and update
 * timestamps, all nullable. Construction goes through a Builder filled by a DSL block, either
 * empty via invoke or pre-loaded from an instance via copy. equals and hashCode treat the five
 * properties as the identity of the value.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

class AssessmentTarget private constructor(builder: Builder) {
    val arn: String? = builder.arn
    val name: String? = builder.name
    val resourceGroupArn: String? = builder.resourceGroupArn
    /**
     * The timestamps use the smithy runtime Instant type, so equality relies on that type's
     * equals.
     */
    val createdAt: Instant? = builder.createdAt
    val updatedAt: Instant? = builder.updatedAt

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AssessmentTarget = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AssessmentTarget(")
        append("arn=$arn,")
        append("name=$name,")
        append("resourceGroupArn=$resourceGroupArn,")
        append("createdAt=$createdAt,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Each property hash is folded in with multiplier 31, and null counts as 0. A target with only
     * a name set therefore hashes to name.hashCode() times 31^3.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (resourceGroupArn?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Instances of different classes are never equal, even when their values match.
        if (other == null || this::class != other::class) return false

        other as AssessmentTarget

        if (arn != other.arn) return false
        if (name != other.name) return false
        if (resourceGroupArn != other.resourceGroupArn) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Properties the block leaves unset keep the original's values, including its timestamps.
     */
    inline fun copy(block: Builder.() -> Unit = {}): AssessmentTarget = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var arn: String? = null
        var name: String? = null
        var resourceGroupArn: String? = null
        var createdAt: Instant? = null
        var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: AssessmentTarget) : this() {
            this.arn = x.arn
            this.name = x.name
            this.resourceGroupArn = x.resourceGroupArn
            this.createdAt = x.createdAt
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): AssessmentTarget = AssessmentTarget(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
