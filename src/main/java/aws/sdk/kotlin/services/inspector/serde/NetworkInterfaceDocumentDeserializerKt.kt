/*
 * Reads a NetworkInterface from a JSON object. It declares a descriptor for each of ten members,
 * then loops over the fields the deserializer reports by descriptor index and stores each one in a
 * NetworkInterface.Builder. Scalar members are read as strings. The three list members are read
 * element by element, and private IP and security group elements are handed to
 * deserializePrivateIpDocument and deserializeSecurityGroupDocument using the same deserializer.
 * Unrecognised fields are skipped. The loop ends when no field remains, after which correctErrors
 * runs on the builder before build.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.NetworkInterface
import aws.sdk.kotlin.services.inspector.model.PrivateIp
import aws.sdk.kotlin.services.inspector.model.SecurityGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNetworkInterfaceDocument(deserializer: Deserializer): NetworkInterface {
    val builder = NetworkInterface.Builder()
    // Each descriptor pairs a wire name with its kind. Every descriptor must also be added to
    // OBJ_DESCRIPTOR below, because findNextFieldIndex can only match names that the object
    // descriptor lists.
    val IPV6ADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ipv6Addresses"))
    val NETWORKINTERFACEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("networkInterfaceId"))
    val PRIVATEDNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("privateDnsName"))
    val PRIVATEIPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("privateIpAddress"))
    val PRIVATEIPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("privateIpAddresses"))
    val PUBLICDNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("publicDnsName"))
    val PUBLICIP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("publicIp"))
    val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroups"))
    val SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subnetId"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IPV6ADDRESSES_DESCRIPTOR)
        field(NETWORKINTERFACEID_DESCRIPTOR)
        field(PRIVATEDNSNAME_DESCRIPTOR)
        field(PRIVATEIPADDRESS_DESCRIPTOR)
        field(PRIVATEIPADDRESSES_DESCRIPTOR)
        field(PUBLICDNSNAME_DESCRIPTOR)
        field(PUBLICIP_DESCRIPTOR)
        field(SECURITYGROUPS_DESCRIPTOR)
        field(SUBNETID_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR).run {
        // findNextFieldIndex gives the index of the next known field, or null at the end of the
        // object. Any other value falls to the else branch, which skips that member so extra
        // fields in the response do not stop parsing.
        while (true) {
            when (findNextFieldIndex()) {
                IPV6ADDRESSES_DESCRIPTOR.index -> {
                    builder.ipv6Addresses = deserializer.deserializeList(IPV6ADDRESSES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null list element is rejected with DeserializationException rather
                            // than stored. For example, ["a", null] fails the whole read. An empty
                            // array produces an empty list, not null.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'ipv6Addresses'.")
                            }

                            col0.add(el0)
                        }
                        col0
                    }
                }

                // If a field appears twice, the later value wins, since each branch simply
                // overwrites the builder property.
                NETWORKINTERFACEID_DESCRIPTOR.index -> builder.networkInterfaceId = deserializeString()

                PRIVATEDNSNAME_DESCRIPTOR.index -> builder.privateDnsName = deserializeString()

                PRIVATEIPADDRESS_DESCRIPTOR.index -> builder.privateIpAddress = deserializeString()

                PRIVATEIPADDRESSES_DESCRIPTOR.index -> {
                    builder.privateIpAddresses = deserializer.deserializeList(PRIVATEIPADDRESSES_DESCRIPTOR) {
                        val col0 = mutableListOf<PrivateIp>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // Each element is a nested object parsed by its own document
                                // function, which reads from the same deserializer positioned at
                                // that element.
                                deserializePrivateIpDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'privateIpAddresses'.")
                            }

                            col0.add(el0)
                        }
                        col0
                    }
                }

                PUBLICDNSNAME_DESCRIPTOR.index -> builder.publicDnsName = deserializeString()

                PUBLICIP_DESCRIPTOR.index -> builder.publicIp = deserializeString()

                SECURITYGROUPS_DESCRIPTOR.index -> {
                    builder.securityGroups = deserializer.deserializeList(SECURITYGROUPS_DESCRIPTOR) {
                        val col0 = mutableListOf<SecurityGroup>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // Security group elements follow the same rule as private IPs: a
                                // null entry aborts the read with DeserializationException.
                                deserializeSecurityGroupDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'securityGroups'.")
                            }

                            col0.add(el0)
                        }
                        col0
                    }
                }

                SUBNETID_DESCRIPTOR.index -> builder.subnetId = deserializeString()

                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()

                // null ends the object. Members that never appeared are simply not assigned on the
                // builder.
                null -> break
                else -> skipValue()
            }
        }

        // correctErrors runs only after every field has been read and before build, so it sees the
        // final builder state.
        builder.correctErrors()
        builder.build()
    }
}
