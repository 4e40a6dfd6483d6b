// Replacement written for this project: a point in time, kept as a java.time.Instant.
package aws.smithy.kotlin.runtime.time

class Instant private constructor(internal val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    companion object {
        fun fromEpochSeconds(seconds: Long, nanos: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, nanos.toLong()))
    }
}
