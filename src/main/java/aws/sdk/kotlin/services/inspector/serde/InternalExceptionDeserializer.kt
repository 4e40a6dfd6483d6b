/*
 * Builds an InternalException from an error response. The body is parsed only when it is present
 * and non-empty; otherwise the exception carries nothing from the payload.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.InternalException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalExceptionDeserializer : HttpDeserializer.NonStreaming<InternalException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalException {
        val builder = InternalException.Builder()
        // A zero-length body is treated like a missing one, so the parser never gets empty input.
        if (payload != null && payload.isNotEmpty()) {
            deserializeInternalExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
