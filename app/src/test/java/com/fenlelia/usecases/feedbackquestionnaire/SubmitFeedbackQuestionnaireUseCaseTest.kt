/*
 * Checks that SubmitFeedbackQuestionnaireUseCase, invoked with a trade token and a questionnaire,
 * maps the questionnaire with toAnswerList and sends it through
 * FeedbackAnswersRepository.submitAnswers. The questionnaire's tradeId is used as the deal id, and
 * the repository's result is returned as it is.
 */
package com.fenlelia.usecases.feedbackquestionnaire

import com.fenlelia.repositories.feedbackquestionnaire.FeedbackAnswersRepository
import com.fenlelia.repositories.feedbackquestionnaire.entities.AnswerList
import com.fenlelia.repositories.feedbackquestionnaire.entities.FeedbackAnswersError
import com.fenlelia.usecases.feedbackquestionnaire.mapper.toAnswerList
import com.fenlelia.usecases.feedbackquestionnaire.model.FeedbackQuestionnaire
import com.fenlelia.usecases.feedbackquestionnaire.model.TradeRole
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SubmitFeedbackQuestionnaireUseCaseTest {

    @Test
    fun `the answers go to the deal of the questionnaire with the token as a bearer header`() = runBlocking {
        val sent = mutableListOf<Triple<String, Long, AnswerList>>()
        val repository = object : FeedbackAnswersRepository {
            override suspend fun submitAnswers(
                tradeToken: String,
                dealId: Long,
                answerList: AnswerList,
            ): ResultOf<Boolean, FeedbackAnswersError> {
                sent += Triple(tradeToken, dealId, answerList)
                return ResultOf.Success(true)
            }
        }
        // An empty question list is enough, because the test checks where the answers go, not what
        // they contain.
        val questionnaire = FeedbackQuestionnaire(tradeId = 42L, tradeRole = TradeRole.BUYER, questions = emptyList())

        val result = SubmitFeedbackQuestionnaireUseCase(repository)("token-1", questionnaire)

        assertEquals(ResultOf.Success(true), result)
        // The use case adds the Bearer prefix itself, so the repository gets the prefixed value
        // and never the bare token.
        assertEquals(listOf(Triple("Bearer token-1", 42L, questionnaire.toAnswerList())), sent)
    }
}
