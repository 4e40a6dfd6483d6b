/*
 * Pairs an optional private DNS name with an optional private IP address string as an immutable
 * value, built by running a lambda on a Builder; both strings are stored as given, with no format
 * check. NetworkInterface holds lists of these.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class PrivateIp private constructor(builder: Builder) {
    val privateDnsName: String? = builder.privateDnsName
    val privateIpAddress: String? = builder.privateIpAddress

    companion object {
        operator fun invoke(block: Builder.() -> Unit): PrivateIp = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PrivateIp(")
        append("privateDnsName=$privateDnsName,")
        append("privateIpAddress=$privateIpAddress")
        append(")")
    }

    override fun hashCode(): Int {
        var result = privateDnsName?.hashCode() ?: 0
        // For two non-null strings the hash is 31 times the DNS name's hash plus the address's
        // hash, with Int overflow wrapping around; a null in either position adds 0.
        result = 31 * result + (privateIpAddress?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PrivateIp

        // Both strings must be equal, or both null, for two entries to match.
        if (privateDnsName != other.privateDnsName) return false
        if (privateIpAddress != other.privateIpAddress) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): PrivateIp = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var privateDnsName: String? = null
        var privateIpAddress: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PrivateIp) : this() {
            // Lets copy start from the current pair before the lambda changes either part.
            this.privateDnsName = x.privateDnsName
            this.privateIpAddress = x.privateIpAddress
        }

        @PublishedApi
        internal fun build(): PrivateIp = PrivateIp(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
