/*
 * Checks NetworkSaveStrategy with a real QuestionnaireDataSource and
 * SubmitFeedbackQuestionnaireUseCase over a FeedbackAnswersRepository that records what it
 * receives. The tests expect earlier questions to be confirmed locally. Only the submit of the
 * last question sends the whole questionnaire, mapped by toAnswerList, in one repository call.
 * Each test sets the repository's result through answer, and the strategy is expected to return it
 * unchanged.
 */
package com.fenlelia.usecases.feedbackquestionnaire

import com.fenlelia.repositories.feedbackquestionnaire.FeedbackAnswersRepository
import com.fenlelia.repositories.feedbackquestionnaire.entities.AnswerList
import com.fenlelia.repositories.feedbackquestionnaire.entities.FeedbackAnswersError
import com.fenlelia.usecases.feedbackquestionnaire.mapper.toAnswerList
import com.fenlelia.usecases.feedbackquestionnaire.model.FeedbackQuestionnaire
import com.fenlelia.usecases.feedbackquestionnaire.model.QuestionObligationType
import com.fenlelia.usecases.feedbackquestionnaire.model.ScaleQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.TextReviewQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.TradeRole
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class NetworkSaveStrategyTest {

    private val questionnaire = FeedbackQuestionnaire(
        tradeId = 7L,
        tradeRole = TradeRole.BUYER,
        questions = listOf(
            ScaleQuestion(key = 1, questionText = "Delay", questionHelpText = null),
            TextReviewQuestion(
                key = 2, questionText = "Comment", obligationType = QuestionObligationType.MANDATORY,
                maxNumCharacters = 12, minNumCharacters = 4,
            ),
        ),
    )

    /**
     * Every AnswerList the repository receives, in order, so the tests can count network sends.
     */
    private val sent = mutableListOf<AnswerList>()
    /**
     * The result returned for every send. A test changes it before acting to simulate a failure.
     */
    private var answer: ResultOf<Boolean, FeedbackAnswersError> = ResultOf.Success(true)
    private val repository = object : FeedbackAnswersRepository {
        override suspend fun submitAnswers(
            tradeToken: String,
            dealId: Long,
            answerList: AnswerList,
        ): ResultOf<Boolean, FeedbackAnswersError> {
            sent += answerList
            return answer
        }
    }
    private val source = QuestionnaireDataSource(questionnaire, QuestionnaireIteratorFactory())
    private val strategy = NetworkSaveStrategy(questionnaire, SubmitFeedbackQuestionnaireUseCase(repository), source)

    @Test
    fun `answers stay in memory until the last question, then the whole questionnaire is sent once`() = runBlocking {
        assertEquals(ResultOf.Success(false), strategy.submitFeedback("trade"))
        strategy.rate(4)
        assertEquals(ResultOf.Success(true), strategy.submitFeedback("trade"))
        // The first question was confirmed without any repository call.
        assertEquals(emptyList<AnswerList>(), sent)

        strategy.setComment("Great")
        assertEquals(ResultOf.Success(true), strategy.submitFeedback("trade"))
        assertFalse(source.hasNext())
        // The expected value is built from the source's current questionnaire, because ratings and
        // comments are stored there and not in the questionnaire given to the constructor.
        assertEquals(listOf(source.questionnaire.value.toAnswerList()), sent)
        assertEquals(4, (source.questionnaire.value.questions[0] as ScaleQuestion).rating)
    }

    @Test
    fun `a failed network submit is handed back as it is`() = runBlocking {
        // Set before any submit, so the only network call returns this failure.
        answer = ResultOf.Failure(FeedbackAnswersError.Network)
        strategy.rate(5)
        strategy.submitFeedback("trade")
        strategy.setComment("Fine")

        assertEquals(ResultOf.Failure(FeedbackAnswersError.Network), strategy.submitFeedback("trade"))
        // The failure is not retried: there is exactly one send.
        assertEquals(1, sent.size)
    }
}
