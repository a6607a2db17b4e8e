/*
 * Declares the contract for sending a deal's questionnaire answers under a trade token, giving
 * true on success or a FeedbackAnswersError.
 */
package com.fenlelia.repositories.feedbackquestionnaire

import com.fenlelia.repositories.feedbackquestionnaire.entities.AnswerList
import com.fenlelia.repositories.feedbackquestionnaire.entities.FeedbackAnswersError
import fr.ixvator.libraries.resultof.ResultOf

interface FeedbackAnswersRepository {
    suspend fun submitAnswers(
        tradeToken: String,
        dealId: Long,
        answerList: AnswerList
    ): ResultOf<Boolean, FeedbackAnswersError>
}
