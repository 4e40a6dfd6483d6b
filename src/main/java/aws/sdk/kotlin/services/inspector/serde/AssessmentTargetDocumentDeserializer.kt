/*
 * Reads one JSON object into an AssessmentTarget through its Builder. Five field descriptors name
 * the expected keys, a struct loop assigns each recognised key to the matching builder property,
 * and the builder is then finalized. Other keys are skipped, and a key that appears twice leaves
 * the later value in the builder.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.AssessmentTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeAssessmentTargetDocument(deserializer: Deserializer): AssessmentTarget {
    val builder = AssessmentTarget.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RESOURCEGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceGroupArn"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESOURCEGROUPARN_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    // findNextFieldIndex returns the index of the registered descriptor whose JSON name matches
    // the next key, or null once the object closes, which ends the loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as epoch seconds, so a value such as 1500000000.5 means that
                // many seconds after the Unix epoch, fraction included.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RESOURCEGROUPARN_DESCRIPTOR.index -> builder.resourceGroupArn = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop, so every key present has already been assigned; build() then
    // produces the result from the builder.
    builder.correctErrors()
    return builder.build()
}
