/*
 * Writes a TimestampRange as a JSON object with members beginDate and endDate into a serializer
 * supplied by the caller, so the object can sit inside a larger request body.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.TimestampRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeTimestampRangeDocument(serializer: Serializer, input: TimestampRange) {
    val BEGINDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("beginDate"))
    val ENDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endDate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEGINDATE_DESCRIPTOR)
        field(ENDDATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each instant is written in the EPOCH_SECONDS format, a number of seconds since the Unix
        // epoch rather than a date string. A null instant is left out, so an empty range is
        // written as {}.
        input.beginDate?.let { field(BEGINDATE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.endDate?.let { field(ENDDATE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
