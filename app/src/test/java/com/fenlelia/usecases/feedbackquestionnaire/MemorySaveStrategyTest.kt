/*
 * Checks MemorySaveStrategy against a real QuestionnaireDataSource that holds one scale question
 * and one mandatory text question of 4 to 12 characters. rate and setComment write to the current
 * question of the source. submitFeedback confirms the current question and moves on only when it
 * has been answered; otherwise it returns success(false). Nothing leaves memory, so the test reads
 * the stored answers back through source.next().
 */
package com.fenlelia.usecases.feedbackquestionnaire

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

class MemorySaveStrategyTest {

    private val source = QuestionnaireDataSource(
        FeedbackQuestionnaire(
            tradeId = 7L,
            tradeRole = TradeRole.SELLER,
            questions = listOf(
                ScaleQuestion(key = 1, questionText = "Delay", questionHelpText = null),
                TextReviewQuestion(
                    key = 2, questionText = "Comment", obligationType = QuestionObligationType.MANDATORY,
                    maxNumCharacters = 12, minNumCharacters = 4,
                ),
            ),
        ),
        QuestionnaireIteratorFactory(),
    )
    private val strategy = MemorySaveStrategy(source)

    @Test
    fun `a question is confirmed on submit only once it is answered, then the next one comes`() = runBlocking {
        // Nothing is rated yet, so the submit is refused without an error.
        assertEquals(ResultOf.success(false), strategy.submitFeedback("trade"))
        // While the scale question is current, a comment does not apply to it and is expected to
        // be ignored.
        strategy.setComment("ignored")
        strategy.rate(4)
        assertEquals(4, (source.next() as ScaleQuestion).rating)
        assertEquals(ResultOf.success(true), strategy.submitFeedback("trade"))

        // The text question is now current, so a rating is expected to have no effect on it.
        strategy.rate(2)
        // This comment has 22 characters, above the maximum of 12, so it is not stored and the
        // comment stays empty.
        strategy.setComment("far too long a comment")
        assertEquals("", (source.next() as TextReviewQuestion).comment)
        // "Great" has 5 characters, inside the 4 to 12 range, so it is stored.
        strategy.setComment("Great")
        assertEquals("Great", (source.next() as TextReviewQuestion).comment)
        assertEquals(ResultOf.success(true), strategy.submitFeedback("trade"))
        assertFalse(source.hasNext())
    }
}
