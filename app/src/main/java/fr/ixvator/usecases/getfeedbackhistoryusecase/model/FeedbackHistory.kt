/*
 * Groups one user's feedback list with the history type it belongs to.
 */
package fr.ixvator.usecases.getfeedbackhistoryusecase.model

import app.feedback3.Feedback

data class FeedbackHistory(
    val userId: String,
    val historyType: HistoryType,
    val feedbackList: List<Feedback>
)
