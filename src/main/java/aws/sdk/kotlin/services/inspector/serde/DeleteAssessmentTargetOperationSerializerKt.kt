/*
 * Turns a delete-target request into its JSON body bytes by building a one-member object
 * descriptor, writing the struct through a JsonSerializer and returning what was written.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.DeleteAssessmentTargetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The body holds only assessmentTargetArn. A null ARN gives an empty JSON object instead of raising
 * an error here.
 */
internal fun serializeDeleteAssessmentTargetOperationBody(context: ExecutionContext, input: DeleteAssessmentTargetRequest): ByteArray {
    val serializer = JsonSerializer()
    val ASSESSMENTTARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentTargetArn"))
    // Registering the field sets its index to 0, its position in this descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTTARGETARN_DESCRIPTOR)
    }
    // serializeStruct calls endStruct once the block returns, so the object is closed before the
    // bytes are taken below.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.assessmentTargetArn?.let { field(ASSESSMENTTARGETARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
