/*
 * Reads one JSON object into an AssessmentTemplate through its Builder, in the same pattern as the
 * target reader. Nine descriptors name the keys, and a struct loop assigns scalars and timestamps
 * directly. Each of the two array keys is read element by element into a fresh list. Attribute
 * elements are handed to deserializeAttributeDocument with the same deserializer, so that reader
 * consumes one nested object per element. Unknown keys are skipped, and the builder is finalized
 * once the object closes.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.AssessmentTemplate
import aws.sdk.kotlin.services.inspector.model.Attribute
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeAssessmentTemplateDocument(deserializer: Deserializer): AssessmentTemplate {
    val builder = AssessmentTemplate.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ASSESSMENTRUNCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("assessmentRunCount"))
    val ASSESSMENTTARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentTargetArn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("durationInSeconds"))
    val LASTASSESSMENTRUNARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lastAssessmentRunArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RULESPACKAGEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rulesPackageArns"))
    val USERATTRIBUTESFORFINDINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("userAttributesForFindings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ASSESSMENTRUNCOUNT_DESCRIPTOR)
        field(ASSESSMENTTARGETARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DURATIONINSECONDS_DESCRIPTOR)
        field(LASTASSESSMENTRUNARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RULESPACKAGEARNS_DESCRIPTOR)
        field(USERATTRIBUTESFORFINDINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // assessmentRunCount and durationInSeconds are read as Ints, so a JSON number of
                // 90 gives durationInSeconds = 90.
                ASSESSMENTRUNCOUNT_DESCRIPTOR.index -> builder.assessmentRunCount = deserializeInt()
                ASSESSMENTTARGETARN_DESCRIPTOR.index -> builder.assessmentTargetArn = deserializeString()
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DURATIONINSECONDS_DESCRIPTOR.index -> builder.durationInSeconds = deserializeInt()
                LASTASSESSMENTRUNARN_DESCRIPTOR.index -> builder.lastAssessmentRunArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A new list is built for each occurrence of the key and assigned only at the end.
                // A repeated rulesPackageArns key therefore replaces the earlier list instead of
                // adding to it, and an empty array yields an empty list rather than leaving the
                // property unset.
                RULESPACKAGEARNS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(RULESPACKAGEARNS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // nextHasValue is false for a JSON null element, and the whole read
                            // then fails with DeserializationException instead of storing a null.
                            // For ["a", null], "a" is added and then the exception is thrown.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'rulesPackageArns'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.rulesPackageArns = col0
                }
                USERATTRIBUTESFORFINDINGS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<Attribute>()
                    deserializer.deserializeList(USERATTRIBUTESFORFINDINGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el1 = if (nextHasValue()) {
                                // The nested reader takes the outer deserializer, not the list
                                // scope, and must consume exactly one element's object so that
                                // hasNextElement sees the next element.
                                deserializeAttributeDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'userAttributesForFindings'.")
                            }
                            col1.add(el1)
                        }
                    }
                    builder.userAttributesForFindings = col1
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the struct closes, so every key present, including both lists, has already
    // been assigned before build() runs.
    builder.correctErrors()
    return builder.build()
}
