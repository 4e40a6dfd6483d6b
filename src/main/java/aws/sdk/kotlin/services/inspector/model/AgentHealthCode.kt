/*
 * Turns agent health-code strings into six singleton objects and wraps any other string in
 * SdkUnknown, so parsing never fails. value returns the wire string, and toString returns the
 * object's readable name.
 */
package aws.sdk.kotlin.services.inspector.model

sealed class AgentHealthCode {

    abstract val value: String

    object Idle : AgentHealthCode() {
        override val value: String = "IDLE"

        override fun toString(): String = "Idle"
    }

    object Running : AgentHealthCode() {
        override val value: String = "RUNNING"

        override fun toString(): String = "Running"
    }

    object Shutdown : AgentHealthCode() {
        override val value: String = "SHUTDOWN"

        override fun toString(): String = "Shutdown"
    }

    object Throttled : AgentHealthCode() {
        override val value: String = "THROTTLED"

        override fun toString(): String = "Throttled"
    }

    object Unhealthy : AgentHealthCode() {
        override val value: String = "UNHEALTHY"

        override fun toString(): String = "Unhealthy"
    }

    object Unknown : AgentHealthCode() {
        override val value: String = "UNKNOWN"

        override fun toString(): String = "Unknown"
    }

    data class SdkUnknown(override val value: String) : AgentHealthCode() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * The branch order differs from the values list, but each string is distinct, so order has
         * no effect. For example, "THROTTLED" gives Throttled, while "Throttled" falls through to
         * SdkUnknown.
         */
        fun fromValue(value: String): AgentHealthCode = when (value) {
            "IDLE" -> Idle
            "RUNNING" -> Running
            "SHUTDOWN" -> Shutdown
            "UNHEALTHY" -> Unhealthy
            "THROTTLED" -> Throttled
            "UNKNOWN" -> Unknown
            else -> SdkUnknown(value)
        }

        fun values(): List<AgentHealthCode> = values

        /**
         * The list is built lazily, in alphabetical order of object names, and never contains
         * SdkUnknown. Code that iterates it sees six entries.
         */
        private val values: List<AgentHealthCode> by lazy {
            listOf(Idle, Running, Shutdown, Throttled, Unhealthy, Unknown)
        }
    }
}
