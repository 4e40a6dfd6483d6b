/*
 * Holds an optional group name and group id as an immutable value, created through the companion
 * invoke or copy, both of which run the caller's lambda on a Builder and then build;
 * NetworkInterface keeps a list of these.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class SecurityGroup private constructor(builder: Builder) {
    val groupName: String? = builder.groupName
    val groupId: String? = builder.groupId

    companion object {
        operator fun invoke(block: Builder.() -> Unit): SecurityGroup = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SecurityGroup(")
        append("groupName=$groupName,")
        append("groupId=$groupId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = groupName?.hashCode() ?: 0
        // groupName is weighted by 31 before groupId is added, with nulls counting as 0.
        result = 31 * result + (groupId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SecurityGroup

        // Compares name first, then id; both must match.
        if (groupName != other.groupName) return false
        if (groupId != other.groupId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): SecurityGroup = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var groupName: String? = null
        var groupId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SecurityGroup) : this() {
            this.groupName = x.groupName
            this.groupId = x.groupId
        }

        @PublishedApi
        internal fun build(): SecurityGroup = SecurityGroup(this)

        // Neither field is required, so nothing is corrected.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
