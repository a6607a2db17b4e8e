/*
 * Injectable mapper that turns a use-case Feedback into the parcelable FeedbackUiModel, copying
 * the id, owner, author name, date, rating and pro flag.
 */
package fr.ixvator.features.feedback.listing.model.mapper

import fr.ixvator.features.feedback.listing.model.FeedbackUiModel
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.Feedback
import javax.inject.Inject

class FeedbackUiMapper @Inject constructor() {

    internal fun mapFeedbackToUiModel(
        feedback: Feedback,
        showComment: Boolean,
        canReport: Boolean
    ): FeedbackUiModel {
        // When showComment is false the comment becomes empty and canReport is forced to false;
        // for example, showComment false with canReport true gives an empty comment and no report
        // option.
        return FeedbackUiModel(
            feedbackId = feedback.feedbackId,
            ownerId = feedback.ownerId,
            author = feedback.ownerName,
            comment = feedback.comment.takeIf { showComment }.orEmpty(),
            date = feedback.date,
            canReport = canReport && showComment,
            stars = feedback.rating,
            isProFeedback = feedback.isProFeedback
        )
    }
}
