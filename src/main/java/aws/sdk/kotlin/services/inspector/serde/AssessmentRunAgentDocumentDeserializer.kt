/*
 * Turns one JSON object into an AssessmentRunAgent by filling its builder field by field. Seven
 * field descriptors, keyed by their JSON names, are registered in one object descriptor, and the
 * struct loop maps each field index it reads to the matching builder setter. Enum fields are read
 * as strings and converted with fromValue. Each telemetryMetadata list element is handed to
 * deserializeTelemetryMetadataDocument. After the loop, correctErrors runs on the builder before
 * build produces the result.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.AgentHealth
import aws.sdk.kotlin.services.inspector.model.AgentHealthCode
import aws.sdk.kotlin.services.inspector.model.AssessmentRunAgent
import aws.sdk.kotlin.services.inspector.model.TelemetryMetadata
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAssessmentRunAgentDocument(deserializer: Deserializer): AssessmentRunAgent {
    val builder = AssessmentRunAgent.Builder()
    // Enum kinds are still read with deserializeString; the string is then mapped to the enum type
    // by fromValue.
    val agentHealthDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("agentHealth"))
    val agentHealthCodeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("agentHealthCode"))
    val agentHealthDetailsDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentHealthDetails"))
    val agentIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentId"))
    val assessmentRunArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentRunArn"))
    val autoScalingGroupDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("autoScalingGroup"))
    val telemetryMetadataDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("telemetryMetadata"))
    // Registering the descriptors here gives each one the index that findNextFieldIndex returns in
    // the loop below.
    val objDescriptor = SdkObjectDescriptor.build {
        field(agentHealthDescriptor)
        field(agentHealthCodeDescriptor)
        field(agentHealthDetailsDescriptor)
        field(agentIdDescriptor)
        field(assessmentRunArnDescriptor)
        field(autoScalingGroupDescriptor)
        field(telemetryMetadataDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            // Keys in the payload that match no registered descriptor fall to skipValue, so extra
            // fields are consumed and ignored rather than failing.
            when(findNextFieldIndex()) {
                agentHealthDescriptor.index -> builder.agentHealth = AgentHealth.fromValue(deserializeString())
                agentHealthCodeDescriptor.index -> builder.agentHealthCode = AgentHealthCode.fromValue(deserializeString())
                agentHealthDetailsDescriptor.index -> builder.agentHealthDetails = deserializeString()
                agentIdDescriptor.index -> builder.agentId = deserializeString()
                assessmentRunArnDescriptor.index -> builder.assessmentRunArn = deserializeString()
                autoScalingGroupDescriptor.index -> builder.autoScalingGroup = deserializeString()
                // A fresh list is built for each occurrence, so a repeated telemetryMetadata key
                // keeps only the last list read.
                telemetryMetadataDescriptor.index -> builder.telemetryMetadata = deserializer.deserializeList(telemetryMetadataDescriptor) {
                    val col0 = mutableListOf<TelemetryMetadata>()
                    while (hasNextElement()) {
                        // A null entry, as in [ {...}, null ], throws instead of being skipped.
                        val el0 = if (nextHasValue()) { deserializeTelemetryMetadataDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'telemetryMetadata'.") }
                        col0.add(el0)
                    }
                    col0
                }
                // Null from findNextFieldIndex means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop ends, so it sees every field the payload set.
    builder.correctErrors()
    return builder.build()
}
