/*
 * Submits a filled-in feedback questionnaire through one repository call. The token is wrapped in
 * TradeToken and turned back into a string, the questionnaire's tradeId is sent as dealId, and its
 * answers are flattened with toAnswerList.
 */
package com.fenlelia.usecases.feedbackquestionnaire

import com.fenlelia.repositories.feedbackquestionnaire.FeedbackAnswersRepository
import com.fenlelia.repositories.feedbackquestionnaire.entities.FeedbackAnswersError
import com.fenlelia.repositories.feedbackquestionnaire.entities.TradeToken
import com.fenlelia.usecases.feedbackquestionnaire.mapper.toAnswerList
import com.fenlelia.usecases.feedbackquestionnaire.model.FeedbackQuestionnaire

import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

/**
 * Sends the whole questionnaire to the repository in a single call.
 */
class SubmitFeedbackQuestionnaireUseCase @Inject constructor(
    private val feedbackAnswersRepository: FeedbackAnswersRepository
) {

    /**
     * Suspends until submitAnswers completes and returns its ResultOf as it is, either the Boolean
     * or a FeedbackAnswersError, with no mapping here.
     */
    suspend operator fun invoke(
        tradeToken: String,
        feedbackWithAnswers: FeedbackQuestionnaire
    ): ResultOf<Boolean, FeedbackAnswersError> =
        feedbackAnswersRepository.submitAnswers(
            tradeToken = TradeToken(tradeToken).toString(),
            dealId = feedbackWithAnswers.tradeId,
            answerList = feedbackWithAnswers.toAnswerList()
        )
}
