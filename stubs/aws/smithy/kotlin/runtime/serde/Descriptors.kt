// Replacement written for this project: the field and object descriptors that name a shape's
// members on the wire.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

enum class SerialKind {
    String,
    Integer,
    Long,
    Enum,
    List,
    Struct,
    Timestamp,
}

/**
 * [index] is the member's position in the [SdkObjectDescriptor] that registers it.
 */
class SdkFieldDescriptor(val kind: SerialKind, val serialName: JsonSerialName) {
    var index: Int = 0
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

class DeserializationException(message: String) : RuntimeException(message)
