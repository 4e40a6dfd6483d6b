// Replacement written for this project: writes JSON through Gson's streaming JsonWriter.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.google.gson.stream.JsonWriter
import java.io.StringWriter
import java.math.BigDecimal

class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val buffer = StringWriter()
    private val writer = JsonWriter(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        writer.beginObject()
        return this
    }

    override fun endStruct() {
        writer.endObject()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        writer.name(descriptor.serialName.name).value(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        writer.name(descriptor.serialName.name).value(value.toLong())
    }

    /**
     * The format argument is ignored in this stub and every instant is written as a JSON number of
     * epoch seconds, unlike smithy-kotlin's serializer, which writes other timestamp formats such
     * as ISO_8601 as strings.
     */
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
        // EPOCH_SECONDS: a JSON number of seconds, with the fraction of a second kept.
        val seconds = BigDecimal.valueOf(value.value.epochSecond).add(BigDecimal.valueOf(value.value.nano.toLong(), 9))
        writer.name(descriptor.serialName.name).jsonValue(seconds.stripTrailingZeros().toPlainString())
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        writer.name(descriptor.serialName.name)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        writer.name(descriptor.serialName.name).beginArray()
        block()
        writer.endArray()
    }

    override fun serializeString(value: String) {
        writer.value(value)
    }

    override fun serializeSdkSerializable(value: SdkSerializable) {
        value.serialize(this)
    }

    fun toByteArray(): ByteArray {
        writer.flush()
        return buffer.toString().encodeToByteArray()
    }
}
