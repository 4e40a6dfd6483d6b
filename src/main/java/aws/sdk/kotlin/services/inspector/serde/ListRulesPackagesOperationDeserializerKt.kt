/*
 * Turns a ListRulesPackages HTTP response into either a thrown service exception or values in the
 * caller's builder. throwListRulesPackagesError parses the error code and message, picks a typed
 * exception deserializer by exact code match, attaches error metadata and always throws.
 * deserializeListRulesPackagesOperationBody walks the JSON object once and writes nextToken and
 * rulesPackageArns; any field absent from the JSON leaves its builder property unset.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.InspectorException
import aws.sdk.kotlin.services.inspector.model.ListRulesPackagesResponse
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

internal fun throwListRulesPackagesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The typed deserializers and every setAseErrorMetadata call below receive this copied call,
    // whose response is paired with the payload bytes passed in, rather than the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic InspectorException wrapping the cause is
    // thrown with null error details, so no code-based branch is tried.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        val ex = InspectorException("Failed to parse response as 'awsJson1_1' error", err)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // Codes are matched as exact strings; a null or unlisted code, e.g. "ThrottlingException",
    // falls through to the generic exception built from the parsed message.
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

internal fun deserializeListRulesPackagesOperationBody(builder: ListRulesPackagesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RULESPACKAGEARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("rulesPackageArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RULESPACKAGEARNS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop; keys not
        // in OBJ_DESCRIPTOR are skipped, so extra response fields do not fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A JSON null entry in the array aborts the whole response with a
                // DeserializationException; an empty array gives an empty list rather than leaving
                // the property null.
                RULESPACKAGEARNS_DESCRIPTOR.index -> builder.rulesPackageArns = buildList {
                    deserializer.deserializeList(RULESPACKAGEARNS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'rulesPackageArns'.")
                            }
                            val element0 = deserializeString()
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
