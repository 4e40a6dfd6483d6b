/*
 * Shared helpers for the serde tests. answer builds the HTTP exchange an operation deserializer
 * reads, and assertJsonPost checks the fixed shape of every request the operation serializers
 * produce. ctx is a single empty ExecutionContext reused by all calls.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals

val ctx = ExecutionContext()

/** Hands the deserializer the call a caller would: the service's status, headers and body. */
fun <T> HttpDeserializer.NonStreaming<T>.answer(status: Int, body: String?, vararg headers: Pair<String, String>): T {
    // A null body gives a null payload. An empty string gives a zero-length array, which fromBytes
    // also turns into HttpBody.Empty. So both leave the response body empty, but deserialize
    // receives a null payload in one case and an empty array in the other.
    val payload = body?.encodeToByteArray()
    val response = HttpResponse(HttpStatusCode(status), Headers(headers.toMap()), payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)
    // The request half of the call is a blank builder; the payload is passed alongside the
    // response rather than read back from its body.
    return deserialize(ctx, HttpCall(HttpRequestBuilder(), response), payload)
}

fun assertJsonPost(expectedBody: String, request: HttpRequestBuilder) {
    assertEquals(HttpMethod.POST, request.method)
    assertEquals("/", request.url.path.encoded)
    assertEquals("application/x-amz-json-1.1", request.headers["Content-Type"])
    // HttpBody.Empty reads as null, which can never equal an expected string. A serializer
    // therefore has to set a body even when the JSON is just {}.
    assertEquals(expectedBody, request.body.readAll()?.decodeToString())
}
