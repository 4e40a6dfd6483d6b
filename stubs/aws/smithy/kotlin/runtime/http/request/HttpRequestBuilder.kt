// Replacement written for this project: the request an operation serializer fills in.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class HttpRequestBuilder {
    lateinit var method: HttpMethod
    val url: UrlBuilder = UrlBuilder()
    val headers: Headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

class UrlBuilder {
    val path: UrlPath = UrlPath()
}

class UrlPath {
    var encoded: String = ""
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
