// Replacement written for this project: reads the error code, message and request id of a JSON
// error response from its headers and body.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.X_AMZN_REQUEST_ID_HEADER
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

object RestJsonErrorDeserializer {
    private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
    private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    private val MESSAGE_DESCRIPTORS = listOf("message", "Message", "errorMessage").map { SdkFieldDescriptor(SerialKind.String, JsonSerialName(it)) }
    private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(CODE_DESCRIPTOR)
        MESSAGE_DESCRIPTORS.forEach { field(it) }
    }

    /**
     * The code comes from the X-Amzn-Errortype header, else from the body's __type or code; a
     * "namespace#" prefix and a ":suffix" are cut off. Throws when the payload is not a JSON object.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val values = arrayOfNulls<String>(OBJ_DESCRIPTOR.fields.size)
        if (payload != null && payload.isNotEmpty()) {
            JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
                while (true) {
                    val index = findNextFieldIndex() ?: break
                    if (index < 0) skipValue() else values[index] = deserializeString()
                }
            }
        }
        val code = headers["X-Amzn-Errortype"] ?: values[TYPE_DESCRIPTOR.index] ?: values[CODE_DESCRIPTOR.index]
        val message = MESSAGE_DESCRIPTORS.firstNotNullOfOrNull { values[it.index] }
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), message, headers[X_AMZN_REQUEST_ID_HEADER])
    }
}
