/*
 * Turns the HTTP result of deleting an assessment target into a DeleteAssessmentTargetResponse,
 * and sends any non-success status to throwDeleteAssessmentTargetError.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.DeleteAssessmentTargetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAssessmentTargetOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAssessmentTargetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAssessmentTargetResponse {
        // Because the helper returns Nothing, error responses never reach the builder. A success
        // builds a response with no fields and does not read the payload.
        if (!call.response.status.isSuccess()) throwDeleteAssessmentTargetError(context, call, payload)

        val builder = DeleteAssessmentTargetResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
