/*
 * Encodes a ListTagsForResourceRequest as a JSON object whose only possible member is
 * "resourceArn", and returns the bytes for the request body.
 */
package aws.sdk.kotlin.services.inspector.serde

import aws.sdk.kotlin.services.inspector.model.ListTagsForResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListTagsForResourceOperationBody(context: ExecutionContext, input: ListTagsForResourceRequest): ByteArray =
        JsonSerializer().run {
            // The descriptors are rebuilt on every call. The field must be registered in
            // OBJ_DESCRIPTOR so that serializeStruct writes it under the wire name "resourceArn".
            val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceArn"))
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(RESOURCEARN_DESCRIPTOR)
            }

            serializeStruct(OBJ_DESCRIPTOR) {
                // A null resourceArn is left out entirely, so the object is written with no
                // members rather than with a null member.
                input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
            }
            // toByteArray runs after serializeStruct has closed the object, so the bytes hold the
            // complete document.
            toByteArray()
        }
