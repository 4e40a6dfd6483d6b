// Replacement written for this project: the format-neutral reading side of the serde, which the
// generated deserializers call and serde.json's JsonDeserializer implements.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
}

interface PrimitiveDeserializer {
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeLong(): Long
    fun deserializeInstant(format: TimestampFormat): Instant
}

interface FieldIterator : PrimitiveDeserializer {
    /**
     * The index of the next member's descriptor, a negative number for a key the descriptor does
     * not name, or null at the end of the object. Members whose value is null are passed over.
     */
    fun findNextFieldIndex(): Int?
    fun skipValue()
}

interface ElementIterator : PrimitiveDeserializer {
    fun hasNextElement(): Boolean
    fun nextHasValue(): Boolean
}

inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor).block()
