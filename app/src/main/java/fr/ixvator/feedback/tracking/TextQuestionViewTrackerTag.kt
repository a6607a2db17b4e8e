package fr.ixvator.feedback.tracking

import fr.ixvator.features.feedback.tracking.FeedbackInputTrackingTag

/**
 * Every tag of this type carries the fixed step "feedback_validation"; callers only supply the
 * question details.
 */
class TextQuestionViewTrackerTag(
    questionName: String?,
    questionNumber: String,
    totalQuestionNbs: String,
    customerType: String?
) : FeedbackInputTrackingTag(
    stepName = "feedback_validation",
    questionName = questionName,
    questionNumber = questionNumber,
    totalQuestionNbs = totalQuestionNbs,
    customerType = customerType
)
