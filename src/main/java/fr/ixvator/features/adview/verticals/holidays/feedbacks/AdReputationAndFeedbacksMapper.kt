package fr.ixvator.features.adview.verticals.holidays.feedbacks

import fr.ixvator.features.adview.verticals.holidays.feedbacks.AdReputationAndFeedbacksUIModel.AdFeedback
import fr.ixvator.features.adview.verticals.holidays.feedbacks.AdReputationAndFeedbacksUIModel.AdReputation
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.Feedback
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.ItemReputationAndFeedbackHistory
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.RatingCategory
import fr.ixvator.usecases.getfeedbackhistoryusecase.model.Reputation

/**
 * Throws IllegalArgumentException when reputation is null; callers must route that case elsewhere
 * before mapping.
 */
internal fun ItemReputationAndFeedbackHistory.toUIModel() = AdReputationAndFeedbacksUIModel(
    itemId = itemId,
    reputation = requireNotNull(reputation).toUIModel(),
    feedbacks = feedbackList.map(Feedback::toUIModel),
)

/**
 * Each category lookup throws NoSuchElementException if that category is absent; with duplicates,
 * the first entry wins.
 */
private fun Reputation.toUIModel() = AdReputation(
    scoreOutOf5 = overallScoreOutOf5,
    feedbackCount = feedbackCount,
    cleanlinessScoreOutOf5 = categoryScores.first { it.category == RatingCategory.CLEANNESS }.scoreOutOf5,
    communicationScoreOutOf5 = categoryScores.first { it.category == RatingCategory.COMMUNICATION }.scoreOutOf5,
    conformityScoreOutOf5 = categoryScores.first { it.category == RatingCategory.CONFORMITY }.scoreOutOf5,
)

/**
 * The date string is passed through unchanged as dateFormatted, so it must already be
 * display-ready.
 */
private fun Feedback.toUIModel() = AdFeedback(
    id = feedbackId,
    ownerId = ownerId,
    ownerName = ownerName,
    message = comment,
    dateFormatted = date,
    score = ratingOutOf5,
)
