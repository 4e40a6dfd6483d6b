/*
 * Exercises the ListTagsForResource serializer and deserializer offline, with no network call. It
 * serializes a request for the ARN argument and prints its method, encoded path, Content-Type
 * header and body. It then wraps the given status, body and optional error-type header in a
 * response and deserializes it against that request, sharing one ExecutionContext. A successful
 * result prints each tag, while an InspectorException prints its class, message and error code.
 */
package aws.sdk.kotlin.services.inspector.example

import aws.sdk.kotlin.services.inspector.model.InspectorException
import aws.sdk.kotlin.services.inspector.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.inspector.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.inspector.serde.ListTagsForResourceOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * ListTagsForResource from the caller's input: ARN, then the service's status and JSON body, and
 * optionally an X-Amzn-Errortype header value.
 */
fun main(args: Array<String>) {
    // With fewer than three arguments this throws IllegalArgumentException carrying the usage
    // text.
    require(args.size >= 3) { "arguments: RESOURCE-ARN STATUS BODY [ERROR-TYPE]" }
    val context = ExecutionContext()
    val request = ListTagsForResourceOperationSerializer().serialize(context, ListTagsForResourceRequest { resourceArn = args[0] })
    println("${request.method} ${request.url.path.encoded}")
    println("Content-Type: ${request.headers["Content-Type"]}")
    println(request.body.readAll()?.decodeToString())

    // A fourth argument becomes the only header; with three arguments the header map is empty.
    val headers = Headers(args.getOrNull(3)?.let { mapOf("X-Amzn-Errortype" to it) } ?: emptyMap())
    val payload = args[2].encodeToByteArray()
    // A non-numeric status argument throws NumberFormatException here, before the try block is
    // reached.
    val response = HttpResponse(HttpStatusCode(args[1].toInt()), headers, HttpBody.fromBytes(payload))
    try {
        // The same payload bytes go both into the response body and as the explicit third
        // argument.
        val result = ListTagsForResourceOperationDeserializer().deserialize(context, HttpCall(request, response), payload)
        result.tags?.forEach { println("tag ${it.key}=${it.value}") }
    } catch (e: InspectorException) {
        println("${e::class.simpleName}: ${e.message} (error code ${e.errorCode})")
    }
}
