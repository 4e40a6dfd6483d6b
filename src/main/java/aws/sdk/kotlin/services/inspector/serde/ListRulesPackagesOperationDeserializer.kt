/*
 * Turns the HTTP response of ListRulesPackages into a response model. A non-success status is sent
 * to throwListRulesPackagesError, and otherwise any body is parsed into the response builder.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.ListRulesPackagesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListRulesPackagesOperationDeserializer : HttpDeserializer.NonStreaming<ListRulesPackagesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListRulesPackagesResponse {
        // The status is checked first, so an error body never reaches the success parser.
        if (!call.response.status.isSuccess()) {
            throwListRulesPackagesError(context, call, payload)
        }

        val builder = ListRulesPackagesResponse.Builder()
        // Only a null payload is skipped; a zero-length one is still passed to the body parser,
        // unlike in the exception deserializers.
        if (payload != null) {
            deserializeListRulesPackagesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
