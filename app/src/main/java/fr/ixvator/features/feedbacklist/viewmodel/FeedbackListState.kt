/*
 * Screen states for the feedback list, one at a time: loading, showing content, empty or failed,
 * each Parcelable so it can be stored in a Bundle.
 */
package fr.ixvator.features.feedbacklist.viewmodel

import android.os.Parcelable
import fr.ixvator.features.feedbacklist.model.FeedbackListUiModel
import kotlinx.parcelize.Parcelize

sealed interface FeedbackListState : Parcelable {
    @Parcelize
    data object Loading : FeedbackListState
    @Parcelize
    data class Display(
        val feedbackListUiModel: FeedbackListUiModel,
    ) : FeedbackListState
    @Parcelize
    data object Empty : FeedbackListState
    @Parcelize
    data object Error : FeedbackListState
}
