// Replacement written for this project: the base of service exceptions, holding the error metadata
// that awsprotocol's setAseErrorMetadata stores on it.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

open class ServiceException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    var errorCode: String? = null
    var errorMessage: String? = null
    var requestId: String? = null
    var protocolResponse: HttpResponse? = null
}
