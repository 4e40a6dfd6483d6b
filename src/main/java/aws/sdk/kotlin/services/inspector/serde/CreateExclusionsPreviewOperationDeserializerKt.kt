/*
 * Turns the HTTP response of the create-exclusions-preview call into either a thrown error or a
 * filled response builder. throwCreateExclusionsPreviewError reads the error code, picks the
 * matching exception deserializer, attaches error metadata and throws.
 * deserializeCreateExclusionsPreviewOperationBody reads the JSON body and copies previewToken into
 * the builder.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.CreateExclusionsPreviewResponse
import aws.sdk.kotlin.services.inspector.model.InspectorException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateExclusionsPreviewError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is re-attached to the response so the per-code deserializers and the error
    // metadata work from the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error code and message cannot be parsed at all, a generic InspectorException wrapping
    // the cause is thrown, with response metadata but no parsed details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = InspectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each known code maps to the exception built by its own deserializer. Any other code falls
    // back to a plain InspectorException that carries only the parsed message.
    val ex: InspectorException = when (errorDetails.code) {
        "InternalException" ->
            InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" ->
            InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchEntityException" ->
            NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "PreviewGenerationInProgressException" ->
            PreviewGenerationInProgressExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceTemporarilyUnavailableException" ->
            ServiceTemporarilyUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" ->
            AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> InspectorException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so every branch, including the fallback,
    // carries the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only previewToken is read. For a body like {"previewToken":"p1","other":5}, the token becomes p1
 * and other is skipped. The loop ends when findNextFieldIndex returns null at the end of the
 * object.
 */
internal fun deserializeCreateExclusionsPreviewOperationBody(builder: CreateExclusionsPreviewResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val PREVIEWTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("previewToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PREVIEWTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PREVIEWTOKEN_DESCRIPTOR.index -> builder.previewToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
