/*
 * Sends feedback answers through the injected API service. runCatchingMappingExceptions wraps the
 * suspend call into a ResultOf whose failure side is an ApiCallFailure. The failure is then
 * converted into a FeedbackAnswersError.
 */
package com.fenlelia.repositories.feedbackquestionnaire

import com.fenlelia.repositories.feedbackquestionnaire.entities.AnswerList
import com.fenlelia.repositories.feedbackquestionnaire.mappers.toFeedbackAnswersError
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.runCatchingMappingExceptions
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.mapSuccess
import javax.inject.Inject

internal class FeedbackAnswersRepositoryImpl @Inject constructor(
    private val api: SubmitFeedbackApiService
) : FeedbackAnswersRepository {

    override suspend fun submitAnswers(
        tradeToken: String,
        dealId: Long,
        answerList: AnswerList
    ) = runCatchingMappingExceptions {
        api.submitFeedback(
            token = tradeToken,
            dealId = dealId,
            answerList = answerList
        )
    }.mapFailure(
        ApiCallFailure::toFeedbackAnswersError
    ).mapSuccess {
        // Whatever submitFeedback returns is dropped, so callers only ever learn success as true
        // or get a mapped error.
        true
    }
}
