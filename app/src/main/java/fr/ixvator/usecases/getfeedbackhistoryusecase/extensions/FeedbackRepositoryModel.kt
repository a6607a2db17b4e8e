package fr.ixvator.usecases.getfeedbackhistoryusecase.extensions

import app.trust.TrustFeedbackRepositoryModel

/**
 * Checks if the [TrustFeedbackRepositoryModel] holds every value required to map it to a feedback.
 * The author name may be missing only for auto ratings.
 */
fun TrustFeedbackRepositoryModel.isValid(): Boolean {
    // Every check must pass. A blank author name is accepted only when isAutoRating is exactly
    // true, so a null flag counts as not an auto rating.
    return !feedbackId.isNullOrBlank() &&
        !ownerId.isNullOrBlank() &&
        (!authorName.isNullOrBlank() || isAutoRating == true) &&
        givenAt != null &&
        score != null
}
