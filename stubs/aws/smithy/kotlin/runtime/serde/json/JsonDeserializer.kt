// Replacement written for this project: reads JSON through Gson's streaming JsonReader. Nested
// documents are read from the same stream, so one JsonDeserializer serves a whole payload.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.StringReader
import java.math.BigDecimal
import java.math.RoundingMode

class JsonDeserializer(payload: ByteArray) : Deserializer, PrimitiveDeserializer {
    private val reader = JsonReader(StringReader(payload.decodeToString()))

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        reader.beginObject()
        return Fields(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        reader.beginArray()
        return Elements()
    }

    override fun deserializeString(): String = reader.nextString()

    override fun deserializeInt(): Int = reader.nextInt()

    override fun deserializeLong(): Long = reader.nextLong()

    /**
     * This stub ignores the format argument and always parses a JSON number of epoch seconds. The
     * library's JsonDeserializer instead picks the parse by format, reading ISO 8601 and RFC 5322
     * strings as well.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        // EPOCH_SECONDS: a JSON number of seconds, possibly with a fraction.
        val value = BigDecimal(reader.nextString())
        val seconds = value.setScale(0, RoundingMode.FLOOR)
        return Instant.fromEpochSeconds(seconds.longValueExact(), value.subtract(seconds).movePointRight(9).toInt())
    }

    private inner class Fields(private val descriptor: SdkObjectDescriptor) : FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun findNextFieldIndex(): Int? {
            while (reader.hasNext()) {
                val name = reader.nextName()
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    continue
                }
                return descriptor.fields.find { it.serialName.name == name }?.index ?: -1
            }
            reader.endObject()
            return null
        }

        override fun skipValue() = reader.skipValue()
    }

    private inner class Elements : ElementIterator, PrimitiveDeserializer by this@JsonDeserializer {
        override fun hasNextElement(): Boolean {
            if (reader.hasNext()) return true
            reader.endArray()
            return false
        }

        override fun nextHasValue(): Boolean = reader.peek() != JsonToken.NULL
    }
}
