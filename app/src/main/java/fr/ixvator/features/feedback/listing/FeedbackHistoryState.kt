/*
 * States of a feedback history screen, each Parcelable through @Parcelize so it can be written to
 * a Bundle or Parcel. Empty and Loading carry no data. Every Display subtype carries only a list
 * of FeedbackUiModel and differs just by type, so a `when` over this sealed hierarchy can tell the
 * four listing kinds apart.
 */
package fr.ixvator.features.feedback.listing

import android.os.Parcelable
import fr.ixvator.features.feedback.listing.model.FeedbackUiModel
import kotlinx.parcelize.Parcelize

sealed class FeedbackHistoryState : Parcelable {
    @Parcelize
    object Empty : FeedbackHistoryState()

    @Parcelize
    object Loading : FeedbackHistoryState()

    sealed class Display(
        open val feedbackList: List<FeedbackUiModel>,
    ) : FeedbackHistoryState() {

        @Parcelize
        data class Public(
            override val feedbackList: List<FeedbackUiModel>,
        ) : Display(feedbackList)

        @Parcelize
        data class Private(
            override val feedbackList: List<FeedbackUiModel>,
        ) : Display(feedbackList)

        @Parcelize
        data class PublicPro(
            override val feedbackList: List<FeedbackUiModel>,
        ) : Display(feedbackList)

        @Parcelize
        data class PrivatePro(
            override val feedbackList: List<FeedbackUiModel>,
        ) : Display(feedbackList)
    }
}
