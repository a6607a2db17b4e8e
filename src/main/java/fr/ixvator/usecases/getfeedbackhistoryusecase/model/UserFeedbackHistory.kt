package fr.ixvator.usecases.getfeedbackhistoryusecase.model

/**
 * Feedback Review history of a user
 */
data class UserFeedbackHistory(
    val userId: String,
    val feedbackList: List<Feedback>
)
