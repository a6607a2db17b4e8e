/*
 * Navigation events emitted for the feedback list screen; @Parcelize makes each one Parcelable,
 * and the sealed hierarchy lets a when cover every case without an else.
 */
package fr.ixvator.features.feedbacklist.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface FeedbackListEvent : Parcelable {

    sealed interface NavigateTo : FeedbackListEvent {

        @Parcelize
        data object CloseScreen : NavigateTo

        @Parcelize
        data class ReportFeedback(val ownerId: String, val feedbackId: String) : NavigateTo

        @Parcelize
        data class LegalMentions(val url: String) : NavigateTo

        @Parcelize
        data object LegalAutomatic : NavigateTo
    }
}
