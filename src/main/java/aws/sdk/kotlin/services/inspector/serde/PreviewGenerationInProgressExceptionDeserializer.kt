/*
 * Builds a PreviewGenerationInProgressException from an error response. The JSON body is parsed
 * only when it is present and non-empty; a null or zero-length body yields an exception with no
 * message taken from the payload.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.PreviewGenerationInProgressException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PreviewGenerationInProgressExceptionDeserializer : HttpDeserializer.NonStreaming<PreviewGenerationInProgressException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PreviewGenerationInProgressException {
        val builder = PreviewGenerationInProgressException.Builder()
        // Treating an empty body like a missing one means the parser is never started on zero
        // bytes.
        if (payload != null && payload.isNotEmpty()) {
            deserializePreviewGenerationInProgressExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
