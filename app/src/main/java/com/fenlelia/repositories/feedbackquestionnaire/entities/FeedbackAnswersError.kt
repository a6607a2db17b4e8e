/*
 * Feedback answers failures: Network, or Unknown wrapping the original throwable.
 */
package com.fenlelia.repositories.feedbackquestionnaire.entities

sealed class FeedbackAnswersError {
    data object Network : FeedbackAnswersError()
    data class Unknown(
        val throwable: Throwable
    ) : FeedbackAnswersError()
}
