/*
 * Builds an InvalidInputException from an error response. A non-empty body is parsed as JSON into
 * the builder, while a null or zero-length body leaves the message unset.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.InvalidInputException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InvalidInputExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidInputException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidInputException {
        val builder = InvalidInputException.Builder()
        // Empty and missing bodies are handled alike, so the parser is never handed zero bytes.
        if (payload != null && payload.isNotEmpty()) {
            deserializeInvalidInputExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
