/*
 * Writes a ResourceGroupTag as a JSON object with string members key and value, into a serializer
 * owned by the caller.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.ResourceGroupTag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResourceGroupTagDocument(serializer: Serializer, input: ResourceGroupTag) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // key is written on every call, while value is written only when it is non-null. For
        // example, key "k" with no value gives {"key":"k"}, and key "k" with value "v" gives
        // {"key":"k","value":"v"}.
        field(KEY_DESCRIPTOR, input.key)
        input.value?.let { field(VALUE_DESCRIPTOR, it) }
    }
}
