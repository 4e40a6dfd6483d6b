/*
 * Reads one JSON object from a caller-supplied Deserializer and returns a TelemetryMetadata built
 * from a "messageType" string and a "count" integer. Because it reads from an existing
 * Deserializer, it can handle a telemetry entry that sits inside a larger response.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.TelemetryMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTelemetryMetadataDocument(deserializer: Deserializer): TelemetryMetadata {
    val builder = TelemetryMetadata.Builder()
    val MESSAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("messageType"))
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("count"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGETYPE_DESCRIPTOR)
        field(COUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGETYPE_DESCRIPTOR.index -> builder.messageType = deserializeString()
                // count is read as a Long, so values beyond the Int range are still kept exactly.
                COUNT_DESCRIPTOR.index -> builder.count = deserializeLong()
                // null marks the end of the object. Keys that match no descriptor are skipped, so
                // extra members in the response do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so the model is created only after the builder has handled
    // any members that were absent from the JSON.
    builder.correctErrors()
    return builder.build()
}
