/*
 * Maps a report's status between its wire strings and a closed set of singletons; value holds the
 * wire form, while toString gives a display name.
 */
package aws.sdk.kotlin.services.inspector.model

sealed class ReportStatus {

    abstract val value: String

    object Completed : ReportStatus() {
        override val value: String = "COMPLETED"

        override fun toString(): String = "Completed"
    }

    object Failed : ReportStatus() {
        override val value: String = "FAILED"

        override fun toString(): String = "Failed"
    }

    object WorkInProgress : ReportStatus() {
        override val value: String = "WORK_IN_PROGRESS"

        override fun toString(): String = "WorkInProgress"
    }

    data class SdkUnknown(override val value: String) : ReportStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "completed" becomes SdkUnknown("completed")
         * rather than Completed.
         */
        fun fromValue(value: String): ReportStatus = when (value) {
            "COMPLETED" -> Completed
            "WORK_IN_PROGRESS" -> WorkInProgress
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        fun values(): List<ReportStatus> = values

        /**
         * Lists only the three known singletons, never SdkUnknown, and is built once on first use.
         */
        private val values: List<ReportStatus> by lazy {
            listOf(Completed, Failed, WorkInProgress)
        }
    }
}
