/*
 * Writes a DurationRange as a JSON object with integer members minSeconds and maxSeconds. The
 * caller supplies the serializer, so this object is written inside whatever body the caller is
 * building.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.DurationRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDurationRangeDocument(serializer: Serializer, input: DurationRange) {
    val MINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minSeconds"))
    val MAXSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MINSECONDS_DESCRIPTOR)
        field(MAXSECONDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out rather than written as null. For example, minSeconds 60 with
        // maxSeconds null gives {"minSeconds":60}, and with both members null the object is {}.
        input.minSeconds?.let { field(MINSECONDS_DESCRIPTOR, it) }
        input.maxSeconds?.let { field(MAXSECONDS_DESCRIPTOR, it) }
    }
}
