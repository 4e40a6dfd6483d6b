/*
 * Builds a ServiceTemporarilyUnavailableException from an error response. A non-empty body is
 * parsed as JSON into the builder, and a null or zero-length body leaves the message unset.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.ServiceTemporarilyUnavailableException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceTemporarilyUnavailableExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceTemporarilyUnavailableException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceTemporarilyUnavailableException {
        val builder = ServiceTemporarilyUnavailableException.Builder()
        // A zero-length body is handled like a missing one, so the parser never receives empty
        // input.
        if (payload != null && payload.isNotEmpty()) {
            deserializeServiceTemporarilyUnavailableExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
