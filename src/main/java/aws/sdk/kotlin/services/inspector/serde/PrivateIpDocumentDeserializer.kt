/*
 * Reads one JSON object from a caller-supplied Deserializer and returns a PrivateIp built from its
 * "privateDnsName" and "privateIpAddress" strings. It reads from a Deserializer instead of raw
 * bytes, so it works on an object nested in a larger document, and it finishes the model itself
 * instead of leaving a builder to the caller.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.PrivateIp
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePrivateIpDocument(deserializer: Deserializer): PrivateIp {
    val builder = PrivateIp.Builder()
    val PRIVATEDNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("privateDnsName"))
    val PRIVATEIPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("privateIpAddress"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRIVATEDNSNAME_DESCRIPTOR)
        field(PRIVATEIPADDRESS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Either key may come first, and a missing key leaves its builder field unset. Any
            // other key is skipped, and null from findNextFieldIndex marks the end of the object.
            when (findNextFieldIndex()) {
                PRIVATEDNSNAME_DESCRIPTOR.index -> builder.privateDnsName = deserializeString()
                PRIVATEIPADDRESS_DESCRIPTOR.index -> builder.privateIpAddress = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build so that the builder's own handling of missing members is
    // applied before the model is created.
    builder.correctErrors()
    return builder.build()
}
