/*
 * Turns an error response into a NoSuchEntityException. The builder is filled from the payload
 * through deserializeNoSuchEntityExceptionError, but only when the payload actually has bytes.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.NoSuchEntityException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class NoSuchEntityExceptionDeserializer : HttpDeserializer.NonStreaming<NoSuchEntityException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoSuchEntityException {
        val builder = NoSuchEntityException.Builder()

        // A null or zero-length payload skips parsing, so the exception is still built, just
        // without any fields from the body.
        if (payload != null && payload.isNotEmpty()) {
            deserializeNoSuchEntityExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
