/*
 * Builds a LimitExceededException from an error response. A non-empty body is parsed as JSON into
 * the builder, and a null or zero-length body gives an exception whose message is unset.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.LimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class LimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<LimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): LimitExceededException {
        val builder = LimitExceededException.Builder()
        // A zero-length body is treated like a missing one, so the parser never gets empty input.
        if (payload != null && payload.isNotEmpty()) {
            deserializeLimitExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
