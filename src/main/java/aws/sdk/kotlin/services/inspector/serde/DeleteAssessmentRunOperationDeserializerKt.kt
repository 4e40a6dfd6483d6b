/*
 * Turns a failed delete-assessment-run response into a thrown exception. The error code is parsed
 * from the headers and payload and matched to a modeled exception deserializer. Error metadata is
 * then attached to the result before it is thrown.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.InspectorException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteAssessmentRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that was already read, so the per-code
    // deserializers and the metadata see the same body bytes.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the error shape itself cannot be parsed, a generic InspectorException wrapping the cause
    // is thrown instead. It carries metadata from the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw InspectorException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
     }
    // For example, the code "NoSuchEntityException" is handled by
    // NoSuchEntityExceptionDeserializer. Any code not listed here yields a plain
    // InspectorException that holds only the parsed message.
    val exception = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchEntityException" -> NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AssessmentRunInProgressException" -> AssessmentRunInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceTemporarilyUnavailableException" -> ServiceTemporarilyUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> InspectorException(errorDetails.message) // fallback to generic service exception if the error has an unmodeled error code
    }
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}
