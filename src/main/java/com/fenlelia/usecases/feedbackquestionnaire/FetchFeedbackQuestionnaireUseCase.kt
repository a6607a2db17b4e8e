/*
 * Loads the feedback questionnaire for a trade token from the repository and converts it into the
 * use-case model. A successful fetch still becomes ExpiredError when the trade's status is CLOSED;
 * otherwise it is mapped with toFeedbackQuestionnaire. Repository failures go through
 * toFetchFeedbackQuestionnaireError, so AlreadyRated is the only specific error that survives.
 */
package com.fenlelia.usecases.feedbackquestionnaire

import com.fenlelia.repositories.feedbackquestionnaire.FeedbackQuestionnaireRepository
import com.fenlelia.repositories.feedbackquestionnaire.entities.TradeStatus
import com.fenlelia.repositories.feedbackquestionnaire.entities.TradeToken
import com.fenlelia.usecases.feedbackquestionnaire.mapper.toFeedbackQuestionnaire
import com.fenlelia.usecases.feedbackquestionnaire.model.FeedbackQuestionnaire
import com.fenlelia.usecases.feedbackquestionnaire.model.FetchFeedbackQuestionnaireError

import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

class FetchFeedbackQuestionnaireUseCase @Inject constructor(
    private val feedbackQuestionnaireRepository: FeedbackQuestionnaireRepository
) {
    suspend operator fun invoke(tradeToken: String): ResultOf<FeedbackQuestionnaire, FetchFeedbackQuestionnaireError> {
        return when (val response = feedbackQuestionnaireRepository.get(TradeToken(tradeToken))) {
            is ResultOf.Success -> {
                // The closed-trade check runs before mapping, so a closed trade's questionnaire is
                // never converted.
                if (response.value.trade.status == TradeStatus.CLOSED) {
                    ResultOf.failure(FetchFeedbackQuestionnaireError.ExpiredError)
                } else {
                    ResultOf.success(response.value.toFeedbackQuestionnaire())
                }
            }

            is ResultOf.Failure -> ResultOf.failure(response.value.toFetchFeedbackQuestionnaireError())
        }
    }
}
