/*
 * Builds an AssessmentRunInProgressException from an HTTP error response by filling a builder from
 * the body, then calling correctErrors before build.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.AssessmentRunInProgressException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssessmentRunInProgressExceptionDeserializer : HttpDeserializer.NonStreaming<AssessmentRunInProgressException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssessmentRunInProgressException {
        val builder = AssessmentRunInProgressException.Builder()

        // A null or zero-length body skips parsing, so the exception is built from the builder's
        // defaults alone.
        if (payload != null && payload.isNotEmpty()) {
            deserializeAssessmentRunInProgressExceptionError(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
