/*
 * Converts feedback3 API objects into the feedback UI model. The top-level converter copies the
 * item id and delegates to private converters for the reputation and for each feedback.
 */
package fr.ixvator.features.adview.verticals.holidays.feedbacks

import fr.ixvator.features.adview.verticals.holidays.feedbacks.AdReputationAndFeedbacksUIModel.AdFeedback
import fr.ixvator.features.adview.verticals.holidays.feedbacks.AdReputationAndFeedbacksUIModel.AdReputation
import app.feedback3.Feedback
import app.feedback3.ItemReputationAndFeedbackHistory
import app.feedback3.Reputation
import app.feedback3.ReviewCriterion

/**
 * Throws IllegalArgumentException when reputation is null. Feedbacks keep their list order, and an
 * empty list gives empty feedbacks.
 */
internal fun ItemReputationAndFeedbackHistory.toUIModel() = AdReputationAndFeedbacksUIModel(
    id = itemId,
    reputation = requireNotNull(reputation).toUIModel(),
    feedbacks = feedbackList.map(Feedback::toUIModel),
)

/**
 * Each category score comes from the first matching entry, and later duplicates are ignored. first
 * throws NoSuchElementException if cleanliness, communication or conformity is missing.
 */
private fun Reputation.toUIModel() = AdReputation(
    scoreOutOf5 = overallScoreOutOf5,
    feedbackCount = feedbackCount,
    cleanlinessScoreOutOf5 = categoryScores.first { it.category == ReviewCriterion.CLEANNESS }.scoreOutOf5,
    communicationScoreOutOf5 = categoryScores.first { it.category == ReviewCriterion.COMMUNICATION }.scoreOutOf5,
    conformityScoreOutOf5 = categoryScores.first { it.category == ReviewCriterion.CONFORMITY }.scoreOutOf5,
)

/**
 * The date is passed through unchanged; the UI formats it.
 */
private fun Feedback.toUIModel() = AdFeedback(
    id = feedbackId,
    ownerId = ownerId,
    ownerName = ownerName,
    comment = comment,
    date = date,
    ratingOutOf5 = ratingOutOf5,
)
