/*
 * Handles both outcomes of a ListTagsForResource response. throwListTagsForResourceError parses
 * the error code and message, maps four known codes to typed exception deserializers by exact
 * match, attaches response metadata and always throws; any other code yields a plain
 * InspectorException. deserializeListTagsForResourceOperationBody reads the tags array, decoding
 * each element with deserializeTagDocument through the same JsonDeserializer so the read position
 * stays shared.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.InspectorException
import aws.sdk.kotlin.services.inspector.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListTagsForResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A parse failure here is rethrown as InspectorException carrying the cause and null details,
    // before any code matching.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val ex = InspectorException("Failed to parse response as 'awsJson1_1' error", err)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // Four codes get typed exceptions, including NoSuchEntityException; a null or unmatched code,
    // e.g. "ThrottlingException", falls through to the generic exception built from the parsed
    // message.
    when (errorDetails.code) {
        "InternalException" -> {
            val ex = InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw ex
        }
        "InvalidInputException" -> {
            val ex = InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw ex
        }
        "NoSuchEntityException" -> {
            val ex = NoSuchEntityExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw ex
        }
        "AccessDeniedException" -> {
            val ex = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw ex
        }
    }

    val ex = InspectorException(errorDetails.message)
    ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw ex
}

internal fun deserializeListTagsForResourceOperationBody(builder: ListTagsForResourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the object's end; keys other than
        // tags are skipped with skipValue.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each element is decoded by deserializeTagDocument with the shared deserializer,
                // so it must consume exactly one array element; a null element throws
                // DeserializationException and an empty array yields an empty list.
                TAGS_DESCRIPTOR.index -> builder.tags = buildList {
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            }
                            val element0 = deserializeTagDocument(deserializer)
                            add(element0)
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
