/*
 * Holds an optional nextToken and an optional list of rules package ARN strings as an immutable
 * value. The Builder stores whatever list reference it is given, and both build and the copying
 * constructor pass that same reference on, so the response does not take a snapshot of the list's
 * contents.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class ListRulesPackagesResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    val rulesPackageArns: List<String>? = builder.rulesPackageArns

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ListRulesPackagesResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListRulesPackagesResponse(")
        append("nextToken=$nextToken,")
        append("rulesPackageArns=$rulesPackageArns")
        append(")")
    }

    override fun hashCode(): Int {
        var result = nextToken?.hashCode() ?: 0
        // The list contributes its own hash, which depends on each element and on their order.
        result = 31 * result + (rulesPackageArns?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListRulesPackagesResponse

        if (nextToken != other.nextToken) return false
        // Lists are compared element by element and in order, so the same ARNs in a different
        // order make two responses unequal; a null list and an empty list are also unequal.
        if (rulesPackageArns != other.rulesPackageArns) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ListRulesPackagesResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var rulesPackageArns: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListRulesPackagesResponse) : this() {
            this.nextToken = x.nextToken
            this.rulesPackageArns = x.rulesPackageArns
        }

        @PublishedApi
        internal fun build(): ListRulesPackagesResponse = ListRulesPackagesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
