/*
 * Contract for recording a rating or comment and, while suspending, submitting feedback, with a
 * Boolean result or a FeedbackAnswersError.
 */
package com.fenlelia.usecases.feedbackquestionnaire

import com.fenlelia.repositories.feedbackquestionnaire.entities.FeedbackAnswersError

import fr.ixvator.libraries.resultof.ResultOf

interface QuestionUseCase {

    fun rate(rating: Int)

    fun setComment(comment: String)

    suspend fun submitFeedback(
        tradeToken: String
    ): ResultOf<Boolean, FeedbackAnswersError>
}
