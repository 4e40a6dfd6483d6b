/*
 * Turns the HTTP call of the create-resource-group operation into a CreateResourceGroupResponse,
 * or throws through throwCreateResourceGroupError when the status is not a success.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.CreateResourceGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateResourceGroupOperationDeserializer : HttpDeserializer.NonStreaming<CreateResourceGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateResourceGroupResponse {
        if (!call.response.status.isSuccess()) {
            throwCreateResourceGroupError(context, call, payload)
        }

        val builder = CreateResourceGroupResponse.Builder()
        // A null payload leaves the builder empty, but correctErrors and build still run, so a
        // response is still returned.
        if (payload != null) {
            deserializeCreateResourceGroupOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
