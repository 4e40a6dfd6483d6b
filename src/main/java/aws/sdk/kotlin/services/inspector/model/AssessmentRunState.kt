/*
 * Models the lifecycle states of an assessment run as thirteen singleton objects plus SdkUnknown
 * for any unrecognised string. fromValue parses the wire string, and value returns it unchanged,
 * so known states round-trip exactly. toString gives the object name rather than the wire string,
 * so logs show CompletedWithErrors while value is COMPLETED_WITH_ERRORS.
 */
package aws.sdk.kotlin.services.inspector.model

sealed class AssessmentRunState {

    abstract val value: String

    object Canceled : AssessmentRunState() {
        override val value: String = "CANCELED"

        override fun toString(): String = "Canceled"
    }

    object CollectingData : AssessmentRunState() {
        override val value: String = "COLLECTING_DATA"

        override fun toString(): String = "CollectingData"
    }

    object Completed : AssessmentRunState() {
        override val value: String = "COMPLETED"

        override fun toString(): String = "Completed"
    }

    object CompletedWithErrors : AssessmentRunState() {
        override val value: String = "COMPLETED_WITH_ERRORS"

        override fun toString(): String = "CompletedWithErrors"
    }

    object Created : AssessmentRunState() {
        override val value: String = "CREATED"

        override fun toString(): String = "Created"
    }

    object DataCollected : AssessmentRunState() {
        override val value: String = "DATA_COLLECTED"

        override fun toString(): String = "DataCollected"
    }

    /**
     * Within this sealed class the name Error resolves to this object rather than kotlin.Error.
     */
    object Error : AssessmentRunState() {
        override val value: String = "ERROR"

        override fun toString(): String = "Error"
    }

    object EvaluatingRules : AssessmentRunState() {
        override val value: String = "EVALUATING_RULES"

        override fun toString(): String = "EvaluatingRules"
    }

    object Failed : AssessmentRunState() {
        override val value: String = "FAILED"

        override fun toString(): String = "Failed"
    }

    object StartDataCollectionInProgress : AssessmentRunState() {
        override val value: String = "START_DATA_COLLECTION_IN_PROGRESS"

        override fun toString(): String = "StartDataCollectionInProgress"
    }

    object StartDataCollectionPending : AssessmentRunState() {
        override val value: String = "START_DATA_COLLECTION_PENDING"

        override fun toString(): String = "StartDataCollectionPending"
    }

    object StartEvaluatingRulesPending : AssessmentRunState() {
        override val value: String = "START_EVALUATING_RULES_PENDING"

        override fun toString(): String = "StartEvaluatingRulesPending"
    }

    object StopDataCollectionPending : AssessmentRunState() {
        override val value: String = "STOP_DATA_COLLECTION_PENDING"

        override fun toString(): String = "StopDataCollectionPending"
    }

    /**
     * A data class, so two SdkUnknown values holding the same string are equal, unlike the
     * singletons, which compare by identity.
     */
    data class SdkUnknown(override val value: String) : AssessmentRunState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Exact, case-sensitive match on the wire string. For example, "COLLECTING_DATA" gives
         * CollectingData, and "collecting_data" gives SdkUnknown("collecting_data").
         */
        fun fromValue(value: String): AssessmentRunState = when (value) {
            "CREATED" -> Created
            "START_DATA_COLLECTION_PENDING" -> StartDataCollectionPending
            "START_DATA_COLLECTION_IN_PROGRESS" -> StartDataCollectionInProgress
            "COLLECTING_DATA" -> CollectingData
            "STOP_DATA_COLLECTION_PENDING" -> StopDataCollectionPending
            "DATA_COLLECTED" -> DataCollected
            "START_EVALUATING_RULES_PENDING" -> StartEvaluatingRulesPending
            "EVALUATING_RULES" -> EvaluatingRules
            "FAILED" -> Failed
            "ERROR" -> Error
            "COMPLETED" -> Completed
            "COMPLETED_WITH_ERRORS" -> CompletedWithErrors
            "CANCELED" -> Canceled
            else -> SdkUnknown(value)
        }

        fun values(): List<AssessmentRunState> = values

        /**
         * Contains the thirteen known states in alphabetical order of object names, built once on
         * first access; SdkUnknown values never appear in it.
         */
        private val values: List<AssessmentRunState> by lazy {
            listOf(Canceled, CollectingData, Completed, CompletedWithErrors, Created, DataCollected, Error, EvaluatingRules, Failed, StartDataCollectionInProgress, StartDataCollectionPending, StartEvaluatingRulesPending, StopDataCollectionPending)
        }
    }
}
