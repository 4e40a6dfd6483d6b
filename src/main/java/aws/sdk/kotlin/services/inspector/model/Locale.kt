/*
 * Maps locale strings to types: fromValue turns EN_US into EnUs and anything else into SdkUnknown,
 * which keeps the raw text, while values() lists only EnUs.
 */
package aws.sdk.kotlin.services.inspector.model

sealed class Locale {

    abstract val value: String

    object EnUs : Locale() {
        override val value: String = "EN_US"

        /**
         * toString returns the Kotlin name, not the wire string held in value.
         */
        override fun toString(): String = "EnUs"
    }

    data class SdkUnknown(override val value: String) : Locale() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): Locale = when (value) {
            "EN_US" -> EnUs
            else -> SdkUnknown(value)
        }

        fun values(): List<Locale> = values

        private val values: List<Locale> by lazy {
            listOf(EnUs)
        }
    }
}
