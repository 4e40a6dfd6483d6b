/*
 * Builds the HTTP request for the create-exclusions-preview call: a POST to the root path whose
 * body is the JSON produced by serializeCreateExclusionsPreviewOperationBody.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.CreateExclusionsPreviewRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateExclusionsPreviewOperationSerializer : HttpSerializer.NonStreaming<CreateExclusionsPreviewRequest> {
    override fun serialize(context: ExecutionContext, input: CreateExclusionsPreviewRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed, so nothing from the input goes into the URL.
        builder.url.path.encoded = "/"
        val payload = serializeCreateExclusionsPreviewOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is set only for a non-empty body, and setMissing keeps any Content-Type
        // value already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
