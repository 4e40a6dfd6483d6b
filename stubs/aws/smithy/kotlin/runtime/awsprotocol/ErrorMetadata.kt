// Replacement written for this project: what an error response yields, and the helpers that hand
// a read payload back to a response and store the error metadata on a service exception.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

data class ErrorDetails(val code: String?, val message: String?, val requestId: String?)

const val X_AMZN_REQUEST_ID_HEADER = "x-amzn-RequestId"

fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    copy(body = payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)

fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
    exception.requestId = errorDetails?.requestId ?: response.headers[X_AMZN_REQUEST_ID_HEADER]
    exception.protocolResponse = response
}

@JvmName("setAseErrorMetadataOn")
fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) =
    setAseErrorMetadata(this, response, errorDetails)
