/*
 * Builds an AccessDeniedException from an error response. A non-empty body is parsed as JSON into
 * the builder, while a null or zero-length body gives an exception with nothing taken from the
 * payload.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        val builder = AccessDeniedException.Builder()
        // A zero-length body is treated like a missing one, so the JSON parser is never handed
        // empty input.
        if (payload != null && payload.isNotEmpty()) {
            deserializeAccessDeniedExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
