/*
 * Checks that CurrentQuestionQuestionnaireDecorator takes the next question from the iterator it
 * was built with on each decorate call. Only currentQuestion changes; the transaction info and the
 * avatar stay as they were.
 */
package fr.ixvator.features.feedback.viewModel

import com.fenlelia.usecases.feedbackquestionnaire.model.TextReviewQuestion
import fr.ixvator.features.feedback.TransactionAdCategory
import fr.ixvator.features.feedback.TransactionInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CurrentQuestionQuestionnaireDecoratorTest {
    @Test
    fun `each decoration shows the next question and keeps the rest`() = runBlocking {
        val first = TextReviewQuestion(key = 1, questionText = "first")
        val second = TextReviewQuestion(key = 2, questionText = "second")
        // The iterator is state shared across calls: the first decorate consumes first and the
        // second consumes second, though both are given the same questionnaire.
        val decorator = CurrentQuestionQuestionnaireDecorator(listOf(first, second).iterator())
        val info = TransactionInfo(TransactionAdCategory(1, "cat", null), "n", "t", "u", true, "r", "i", "e")
        val questionnaire = FeedbackInputState.Questionnaire(info, "avatar")

        assertEquals(questionnaire.copy(currentQuestion = first), decorator.decorate(questionnaire))
        assertEquals(questionnaire.copy(currentQuestion = second), decorator.decorate(questionnaire))
    }
}
