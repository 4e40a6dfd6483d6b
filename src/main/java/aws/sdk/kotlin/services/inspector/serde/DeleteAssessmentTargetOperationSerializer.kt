/*
 * Builds the HTTP request for deleting an assessment target: a POST to the root path, with a JSON
 * body from serializeDeleteAssessmentTargetOperationBody.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.DeleteAssessmentTargetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAssessmentTargetOperationSerializer : HttpSerializer.NonStreaming<DeleteAssessmentTargetRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAssessmentTargetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDeleteAssessmentTargetOperationBody(context, input))
        // The JSON Content-Type is set only for a body that is not HttpBody.Empty, and setMissing
        // leaves a Content-Type header that is already set unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}
