// Replacement written for this project: the HTTP types that the operation serializers and
// deserializers build and read.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.util.TreeMap

enum class HttpMethod {
    POST,
}

sealed class HttpBody {
    abstract fun readAll(): ByteArray?

    object Empty : HttpBody() {
        override fun readAll(): ByteArray? = null
    }

    class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun readAll(): ByteArray = bytes
    }

    companion object {
        fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/**
 * Header names are matched without regard to case.
 */
class Headers(values: Map<String, String> = emptyMap()) {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER).apply { putAll(values) }

    operator fun get(name: String): String? = values[name]

    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

data class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
