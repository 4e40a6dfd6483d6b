/*
 * Builds the HTTP request for ListRulesPackages as a POST to the fixed path "/" whose body is the
 * JSON from serializeListRulesPackagesOperationBody.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.ListRulesPackagesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRulesPackagesOperationSerializer : HttpSerializer.NonStreaming<ListRulesPackagesRequest> {
    override fun serialize(context: ExecutionContext, input: ListRulesPackagesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The JSON payload holds at least an object's braces, so the body is not Empty and the
        // Content-Type branch below runs; setMissing keeps any value already present.
        val payload = serializeListRulesPackagesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
