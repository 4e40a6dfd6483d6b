/*
 * Reads one JSON object from a caller-supplied Deserializer and returns a SecurityGroup built from
 * its "groupName" and "groupId" strings. It works on a Deserializer that is already reading a
 * larger document, so it can be called where a security group appears as a nested object.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.SecurityGroup
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSecurityGroupDocument(deserializer: Deserializer): SecurityGroup {
    val builder = SecurityGroup.Builder()
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupName"))
    val GROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPNAME_DESCRIPTOR)
        field(GROUPID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys are matched by descriptor index, so their order in the JSON does not matter. A
            // key that matches no descriptor is skipped, and null ends the object.
            when (findNextFieldIndex()) {
                GROUPNAME_DESCRIPTOR.index -> builder.groupName = deserializeString()
                GROUPID_DESCRIPTOR.index -> builder.groupId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied before build, so the model is created only after the builder has
    // had its chance to deal with missing members.
    builder.correctErrors()
    return builder.build()
}
