/*
 * Writes a CreateExclusionsPreviewRequest as a JSON object holding its single member,
 * assessmentTemplateArn, and returns the bytes.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.CreateExclusionsPreviewRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateExclusionsPreviewOperationBody(context: ExecutionContext, input: CreateExclusionsPreviewRequest): ByteArray {
    val serializer = JsonSerializer()
    val ASSESSMENTTEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentTemplateArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTTEMPLATEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN is left out rather than written as null, so a request without it serializes
        // to an empty object {}. With the ARN a1 it yields {"assessmentTemplateArn":"a1"}.
        input.assessmentTemplateArn?.let { field(ASSESSMENTTEMPLATEARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
