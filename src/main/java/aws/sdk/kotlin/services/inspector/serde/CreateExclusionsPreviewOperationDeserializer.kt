/*
 * Turns the HTTP response of CreateExclusionsPreview into a response model. A non-success status
 * goes to throwCreateExclusionsPreviewError, and otherwise the body, if present, is parsed into a
 * response builder.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.CreateExclusionsPreviewResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateExclusionsPreviewOperationDeserializer : HttpDeserializer.NonStreaming<CreateExclusionsPreviewResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateExclusionsPreviewResponse {
        // The status is checked before the body is read, so an error body is handed to the error
        // path instead of the success parser.
        if (!call.response.status.isSuccess()) {
            throwCreateExclusionsPreviewError(context, call, payload)
        }

        val builder = CreateExclusionsPreviewResponse.Builder()
        // Unlike the exception deserializers, this passes a zero-length body to the parser as
        // well; only a null payload is skipped.
        if (payload != null) {
            deserializeCreateExclusionsPreviewOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
