/*
 * Maps a report type between its wire strings and the Finding and Full singletons. fromValue
 * compares case-sensitively and wraps any other string in SdkUnknown, which keeps the string as
 * its value.
 */
package aws.sdk.kotlin.services.inspector.model

sealed class ReportType {

    abstract val value: String

    object Finding : ReportType() {
        override val value: String = "FINDING"

        override fun toString(): String = "Finding"
    }

    object Full : ReportType() {
        override val value: String = "FULL"

        override fun toString(): String = "Full"
    }

    data class SdkUnknown(override val value: String) : ReportType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): ReportType = when (value) {
            "FINDING" -> Finding
            "FULL" -> Full
            else -> SdkUnknown(value)
        }

        fun values(): List<ReportType> = values

        /**
         * Holds just the two known types; SdkUnknown instances never appear here.
         */
        private val values: List<ReportType> by lazy {
            listOf(Finding, Full)
        }
    }
}
