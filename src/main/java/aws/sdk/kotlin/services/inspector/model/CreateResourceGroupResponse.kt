/*
 * Carries the optional resource group ARN returned when a resource group is created. It is built
 * through a Builder via invoke or copy, and the ARN alone decides equality, hashing and the string
 * form.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class CreateResourceGroupResponse private constructor(builder: Builder) {
    val resourceGroupArn: String? = builder.resourceGroupArn

    companion object {
        operator fun invoke(block: Builder.() -> Unit): CreateResourceGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateResourceGroupResponse(")
        append("resourceGroupArn=$resourceGroupArn")
        append(")")
    }

    /**
     * The hash equals the ARN string's hash, or 0 when the ARN is null.
     */
    override fun hashCode(): Int {
        var result = resourceGroupArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateResourceGroupResponse

        if (resourceGroupArn != other.resourceGroupArn) return false

        return true
    }

    /**
     * The copy is an equal but separate instance unless the block changes the ARN.
     */
    inline fun copy(block: Builder.() -> Unit = {}): CreateResourceGroupResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var resourceGroupArn: String? = null

        @PublishedApi
        internal constructor()

        // Starts the Builder from the source's ARN, so copy preserves it.
        @PublishedApi
        internal constructor(x: CreateResourceGroupResponse) : this() {
            this.resourceGroupArn = x.resourceGroupArn
        }

        @PublishedApi
        internal fun build(): CreateResourceGroupResponse = CreateResourceGroupResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
