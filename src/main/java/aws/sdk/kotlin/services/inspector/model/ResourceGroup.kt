package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Construction throws IllegalArgumentException if arn, createdAt or tags is still null in the
 * builder.
 */
class ResourceGroup private constructor(builder: Builder) {
    /**
     * The ARN that specifies the resource group that is created.
     */
    val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    /**
     * The time at which resource group is created.
     */
    val createdAt: Instant =
        requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }

    /**
     * The tags (key and value pairs) of the resource group.
     */
    val tags: List<ResourceGroupTag> = requireNotNull(builder.tags) { "A non-null value must be provided for tags" }

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceGroup(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Hashes the same three fields that equals compares, so equal groups always hash equally.
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + (createdAt.hashCode())
        result = 31 * result + (tags.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a base instance.
        if (other == null || this::class != other::class) return false

        other as ResourceGroup

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts from this group's values and lets the block override them; build() still rejects any
     * required field set to null.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceGroup = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * The ARN that specifies the resource group that is created.
         */
        var arn: kotlin.String? = null

        /**
         * The time at which resource group is created.
         */
        var createdAt: Instant? = null

        /**
         * The tags (key and value pairs) of the resource group.
         */
        var tags: List<ResourceGroupTag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceGroup) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): ResourceGroup = ResourceGroup(this)

        // Fills each missing required field with a placeholder so build() cannot throw: empty arn,
        // the epoch instant and no tags. Fields that are already set are left unchanged.
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0)
            if (tags == null) tags = emptyList()
            return this
        }
    }
}
