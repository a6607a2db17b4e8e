package fr.ixvator.features.dralatra.model

import android.os.Parcelable
import app.status2.ResultStatus
import kotlinx.parcelize.Parcelize

/**
 * How a verification step ended, handed back to the verification screen through the saved state:
 * [Success], or [Failure] with the result status of the error code (null when no status matches).
 */
sealed interface StepCompletion : Parcelable {

    @Parcelize
    data object Success : StepCompletion

    @Parcelize
    data class Failure(val resultError: ResultStatus?) : StepCompletion
}
