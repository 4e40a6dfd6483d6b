/*
 * Describes a network interface as ten optional properties: seven strings plus lists of PrivateIp,
 * SecurityGroup and IPv6 address strings. Callers set any subset on the Builder inside the lambda
 * for the companion invoke or copy, and build reads every builder field once into the read-only
 * properties. The list comparisons here rely on the equals and hashCode of the nested PrivateIp
 * and SecurityGroup entries.
 */
package aws.sdk.kotlin.services.inspector.model

import aws.smithy.kotlin.runtime.SdkDsl

class NetworkInterface private constructor(builder: Builder) {
    val networkInterfaceId: String? = builder.networkInterfaceId
    val subnetId: String? = builder.subnetId
    val vpcId: String? = builder.vpcId
    val privateDnsName: String? = builder.privateDnsName
    val privateIpAddress: String? = builder.privateIpAddress
    val publicDnsName: String? = builder.publicDnsName
    val publicIp: String? = builder.publicIp
    /**
     * The type is a read-only List, but the object holds the exact list the builder had, so its
     * elements are not duplicated.
     */
    val privateIpAddresses: List<PrivateIp>? = builder.privateIpAddresses
    val securityGroups: List<SecurityGroup>? = builder.securityGroups
    val ipv6Addresses: List<String>? = builder.ipv6Addresses

    companion object {
        operator fun invoke(block: Builder.() -> Unit): NetworkInterface = Builder().apply(block).build()
    }

    /**
     * Prints all ten fields in declaration order, each followed by a comma except the last; null
     * fields print as null, and lists print through their elements' toString.
     */
    override fun toString(): String = buildString {
        append("NetworkInterface(")
        append("networkInterfaceId=$networkInterfaceId,")
        append("subnetId=$subnetId,")
        append("vpcId=$vpcId,")
        append("privateDnsName=$privateDnsName,")
        append("privateIpAddress=$privateIpAddress,")
        append("publicDnsName=$publicDnsName,")
        append("publicIp=$publicIp,")
        append("privateIpAddresses=$privateIpAddresses,")
        append("securityGroups=$securityGroups,")
        append("ipv6Addresses=$ipv6Addresses")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the ten fields in declaration order, multiplying by 31 at each step while Int
        // overflow wraps around; reordering these lines changes the hash of nearly every instance.
        var result = networkInterfaceId?.hashCode() ?: 0
        result = 31 * result + (subnetId?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        result = 31 * result + (privateDnsName?.hashCode() ?: 0)
        result = 31 * result + (privateIpAddress?.hashCode() ?: 0)
        result = 31 * result + (publicDnsName?.hashCode() ?: 0)
        result = 31 * result + (publicIp?.hashCode() ?: 0)
        // A list's hash is built from its elements' hashes in order, so two PrivateIp entries
        // swapped generally give a different hash.
        result = 31 * result + (privateIpAddresses?.hashCode() ?: 0)
        result = 31 * result + (securityGroups?.hashCode() ?: 0)
        result = 31 * result + (ipv6Addresses?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NetworkInterface

        // Stops at the first field that differs; all ten must match, with lists compared element
        // by element in order.
        if (networkInterfaceId != other.networkInterfaceId) return false
        if (subnetId != other.subnetId) return false
        if (vpcId != other.vpcId) return false
        if (privateDnsName != other.privateDnsName) return false
        if (privateIpAddress != other.privateIpAddress) return false
        if (publicDnsName != other.publicDnsName) return false
        if (publicIp != other.publicIp) return false
        if (privateIpAddresses != other.privateIpAddresses) return false
        if (securityGroups != other.securityGroups) return false
        if (ipv6Addresses != other.ipv6Addresses) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): NetworkInterface = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var networkInterfaceId: String? = null
        var subnetId: String? = null
        var vpcId: String? = null
        var privateDnsName: String? = null
        var privateIpAddress: String? = null
        var publicDnsName: String? = null
        var publicIp: String? = null
        var privateIpAddresses: List<PrivateIp>? = null
        var securityGroups: List<SecurityGroup>? = null
        var ipv6Addresses: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NetworkInterface) : this() {
            // Copies every field so that copy keeps unchanged values; a field left out here would
            // reset to null in every copy.
            this.networkInterfaceId = x.networkInterfaceId
            this.subnetId = x.subnetId
            this.vpcId = x.vpcId
            this.privateDnsName = x.privateDnsName
            this.privateIpAddress = x.privateIpAddress
            this.publicDnsName = x.publicDnsName
            this.publicIp = x.publicIp
            this.privateIpAddresses = x.privateIpAddresses
            this.securityGroups = x.securityGroups
            this.ipv6Addresses = x.ipv6Addresses
        }

        @PublishedApi
        internal fun build(): NetworkInterface = NetworkInterface(this)

        // No field is required, so the builder is returned as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
