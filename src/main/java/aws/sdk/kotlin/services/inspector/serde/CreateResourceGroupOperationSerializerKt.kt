/*
 * Encodes a CreateResourceGroupRequest as the JSON request body, an object whose only possible
 * member is the resourceGroupTags list.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.CreateResourceGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateResourceGroupOperationBody(context: ExecutionContext, input: CreateResourceGroupRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call; the serial name fixes the JSON key, and
    // SerialKind.List makes the serializer emit an array.
    val RESOURCEGROUPTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceGroupTags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEGROUPTAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out, giving an empty object; a non-null empty list still
        // writes the key with no elements. Each tag is encoded by
        // serializeResourceGroupTagDocument, in list order.
        if (input.resourceGroupTags != null) {
            listField(RESOURCEGROUPTAGS_DESCRIPTOR) {
                for (el0 in input.resourceGroupTags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeResourceGroupTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
