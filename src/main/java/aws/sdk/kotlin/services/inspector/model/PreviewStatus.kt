/*
 * Turns preview status strings into typed values: fromValue recognizes WORK_IN_PROGRESS and
 * COMPLETED, and wraps any other string, including a differently cased one, in SdkUnknown so it
 * survives unchanged in value.
 */
package aws.sdk.kotlin.services.inspector.model

sealed class PreviewStatus {

    abstract val value: String

    object Completed : PreviewStatus() {
        override val value: String = "COMPLETED"

        override fun toString(): String = "Completed"
    }

    object WorkInProgress : PreviewStatus() {
        override val value: String = "WORK_IN_PROGRESS"

        override fun toString(): String = "WorkInProgress"
    }

    data class SdkUnknown(override val value: String) : PreviewStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: String): PreviewStatus = when (value) {
            "WORK_IN_PROGRESS" -> WorkInProgress
            "COMPLETED" -> Completed
            else -> SdkUnknown(value)
        }

        fun values(): List<PreviewStatus> = values

        /**
         * Built on first use; it lists only the two known statuses and never an SdkUnknown.
         */
        private val values: List<PreviewStatus> by lazy {
            listOf(Completed, WorkInProgress)
        }
    }
}
