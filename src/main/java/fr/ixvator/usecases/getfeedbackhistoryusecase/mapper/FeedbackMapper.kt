/*
 * Builds a use-case feedback from a repository feedback; requireNotNull throws
 * IllegalArgumentException when the id, owner, date, score or auto-rating flag is null, while
 * other absent fields get defaults.
 */
package fr.ixvator.usecases.getfeedbackhistoryusecase.mapper

import fr.ixvator.repositories.trust.entity.TrustFeedbackRepositoryModel
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.Feedback
import java.time.ZoneId

/**
 * Maps [TrustFeedbackRepositoryModel] to [Feedback].
 */
fun TrustFeedbackRepositoryModel.toModel(): Feedback {
    // The score is multiplied by 5, so 2 becomes 10; givenAt keeps only its date in the device's
    // default time zone, so one instant can give different days on different devices.
    return Feedback(
        feedbackId = requireNotNull(feedbackId),
        ownerId = requireNotNull(ownerId),
        authorName = authorName.orEmpty(),
        feedbackText = feedbackText.orEmpty(),
        // Only the local date of "givenAt" is kept
        givenAt = requireNotNull(givenAt).toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate(),
        score = requireNotNull(score) * RATING_SCORE_MULTIPLIER,
        segment = segment.toRatingSegment(),
        isAutoRating = requireNotNull(isAutoRating),
        isProFeedback = isProFeedback ?: false,
        repositoryRole = repositoryRole.toRole(),
    )
}
