/*
 * Builds the HTTP request for the create-resource-group operation as a POST to the fixed root
 * path, with a JSON body from serializeCreateResourceGroupOperationBody.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.CreateResourceGroupRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateResourceGroupOperationSerializer : HttpSerializer.NonStreaming<CreateResourceGroupRequest> {
    override fun serialize(context: ExecutionContext, input: CreateResourceGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path never depends on the input.
        builder.url.path.encoded = "/"
        val payload = serializeCreateResourceGroupOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only added when the body is non-empty, and setMissing leaves a value the
        // caller already set untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
