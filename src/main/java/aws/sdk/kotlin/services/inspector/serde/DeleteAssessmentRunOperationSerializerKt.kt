/*
 * Encodes a DeleteAssessmentRunRequest as a JSON object that holds at most the assessmentRunArn
 * string.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.DeleteAssessmentRunRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteAssessmentRunOperationBody(context: ExecutionContext, input: DeleteAssessmentRunRequest): ByteArray {
    val serializer = JsonSerializer()
    // The serial name sets the JSON key, so renaming the Kotlin property would not change what is
    // sent on the wire.
    val ASSESSMENTRUNARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentRunArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTRUNARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN writes no field at all, so the body is an empty object rather than an
        // explicit null.
        input.assessmentRunArn?.let { field(ASSESSMENTRUNARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
