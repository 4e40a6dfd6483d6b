/*
 * Maps the agent health strings HEALTHY, UNHEALTHY and UNKNOWN to singleton objects, and keeps any
 * other string in SdkUnknown instead of rejecting it. Each case exposes the wire string through
 * value and a readable name through toString.
 */
package aws.sdk.kotlin.services.inspector.model

sealed class AgentHealth {

    abstract val value: String

    object Healthy : AgentHealth() {
        override val value: String = "HEALTHY"

        override fun toString(): String = "Healthy"
    }

    object Unhealthy : AgentHealth() {
        override val value: String = "UNHEALTHY"

        override fun toString(): String = "Unhealthy"
    }

    object Unknown : AgentHealth() {
        override val value: String = "UNKNOWN"

        override fun toString(): String = "Unknown"
    }

    data class SdkUnknown(override val value: String) : AgentHealth() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "healthy" yields SdkUnknown("healthy"), not
         * Healthy.
         */
        fun fromValue(value: String): AgentHealth = when (value) {
            "HEALTHY" -> Healthy
            "UNHEALTHY" -> Unhealthy
            "UNKNOWN" -> Unknown
            else -> SdkUnknown(value)
        }

        fun values(): List<AgentHealth> = values

        /**
         * Holds only the three known objects, never an SdkUnknown, and is built once on first
         * access.
         */
        private val values: List<AgentHealth> by lazy {
            listOf(Healthy, Unhealthy, Unknown)
        }
    }
}
