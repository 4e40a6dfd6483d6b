/*
 * Handles both outcomes of a create-resource-group response. throwCreateResourceGroupError parses
 * the error code, lets the matching exception deserializer build the exception, attaches response
 * metadata and throws. deserializeCreateResourceGroupOperationBody copies resourceGroupArn from a
 * JSON body into the response builder. CreateResourceGroupOperationDeserializer calls the first on
 * a non-success status and the second otherwise.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.CreateResourceGroupResponse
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

internal fun throwCreateResourceGroupError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The wrapped call and the raw payload are both handed to every per-code deserializer, so each
    // one reads the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // Even when the error itself cannot be parsed, an InspectorException is thrown, keeping
        // the cause and the response metadata.
        val e = InspectorException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // For the code LimitExceededException, the result is the exception built by
    // LimitExceededExceptionDeserializer. An unlisted code gives a plain InspectorException with
    // the parsed message.
    val ex: InspectorException = when (errorDetails.code) {
        "InternalException" ->
            InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" ->
            LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidInputException" ->
            InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceTemporarilyUnavailableException" ->
            ServiceTemporarilyUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" ->
            AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> InspectorException(errorDetails.message)
    }

    // Metadata is set after the branch is chosen, so every exception, including the fallback,
    // carries the response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateResourceGroupOperationBody(builder: CreateResourceGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESOURCEGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceGroupArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEGROUPARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown fields are skipped and the loop stops when no field remains, so
        // {"resourceGroupArn":"g1","x":1} sets only resourceGroupArn.
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCEGROUPARN_DESCRIPTOR.index -> builder.resourceGroupArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
