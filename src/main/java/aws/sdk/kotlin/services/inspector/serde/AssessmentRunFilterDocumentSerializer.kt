/*
 * Writes an AssessmentRunFilter as a JSON object through the given Serializer. Each property gets
 * a descriptor pairing its JSON name with its kind, and all seven are registered on one object
 * descriptor. Inside serializeStruct, each property that is non-null is then written, and nested
 * range objects are handed to their own serializers.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.AssessmentRunFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAssessmentRunFilterDocument(serializer: Serializer, input: AssessmentRunFilter) {
    val COMPLETIONTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("completionTimeRange"))
    val DURATIONRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("durationRange"))
    val NAMEPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namePattern"))
    val RULESPACKAGEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rulesPackageArns"))
    val STARTTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("startTimeRange"))
    val STATECHANGETIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("stateChangeTimeRange"))
    val STATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("states"))
    // Each field written below is registered here, so any property added to the struct block needs
    // a matching descriptor in this builder.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLETIONTIMERANGE_DESCRIPTOR)
        field(DURATIONRANGE_DESCRIPTOR)
        field(NAMEPATTERN_DESCRIPTOR)
        field(RULESPACKAGEARNS_DESCRIPTOR)
        field(STARTTIMERANGE_DESCRIPTOR)
        field(STATECHANGETIMERANGE_DESCRIPTOR)
        field(STATES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key at all, so a filter with every property null becomes an
        // empty object.
        input.namePattern?.let { field(NAMEPATTERN_DESCRIPTOR, it) }
        if (input.states != null) {
            listField(STATES_DESCRIPTOR) {
                for (element in input.states) {
                    // Each state is written as the string from its value property, not as the
                    // Kotlin name of the entry.
                    serializeString(element.value)
                }
            }
        }
        // The duration range has its own serializer, while the three time ranges at the end all
        // share serializeTimestampRangeDocument.
        input.durationRange?.let { field(DURATIONRANGE_DESCRIPTOR, it, ::serializeDurationRangeDocument) }
        // Only null skips the key; an empty but non-null list still writes rulesPackageArns as an
        // empty array.
        if (input.rulesPackageArns != null) {
            listField(RULESPACKAGEARNS_DESCRIPTOR) {
                for (element in input.rulesPackageArns) {
                    serializeString(element)
                }
            }
        }
        input.startTimeRange?.let { field(STARTTIMERANGE_DESCRIPTOR, it, ::serializeTimestampRangeDocument) }
        input.completionTimeRange?.let { field(COMPLETIONTIMERANGE_DESCRIPTOR, it, ::serializeTimestampRangeDocument) }
        input.stateChangeTimeRange?.let { field(STATECHANGETIMERANGE_DESCRIPTOR, it, ::serializeTimestampRangeDocument) }
    }
}
