package fr.ixvator.features.userreport.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Step of the report flow; Parcelable because UserReportViewModel keeps it in its saved state.
 */
sealed interface SubmitReportEvent : Parcelable {
    @Parcelize
    data object Loading : SubmitReportEvent

    @Parcelize
    data object SelectReason : SubmitReportEvent

    @Parcelize
    data object Confirm : SubmitReportEvent

    @Parcelize
    data object Legal : SubmitReportEvent

    @Parcelize
    data object TechnicalError : SubmitReportEvent

    @Parcelize
    data object AlreadyReported : SubmitReportEvent

    @Parcelize
    data object Success : SubmitReportEvent
}
