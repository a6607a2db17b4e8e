package fr.ixvator.feedback.tracking

/**
 * Every tag of this type carries the fixed category "feedback_validation"; callers only supply the
 * question details.
 */
class TextQuestionViewTrackerTag(
    questionName: String?,
    questionNumber: String,
    totalQuestionNbs: String,
    customerType: String?
) : FeedbackInputTrackingTag(
    category = "feedback_validation",
    questionName = questionName,
    questionNumber = questionNumber,
    totalQuestionNbs = totalQuestionNbs,
    customerType = customerType
)
