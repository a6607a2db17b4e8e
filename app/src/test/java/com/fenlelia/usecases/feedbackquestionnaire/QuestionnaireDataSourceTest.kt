package com.fenlelia.usecases.feedbackquestionnaire

import com.fenlelia.usecases.feedbackquestionnaire.model.FeedbackQuestionnaire
import com.fenlelia.usecases.feedbackquestionnaire.model.QuestionObligationType
import com.fenlelia.usecases.feedbackquestionnaire.model.ScaleQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.TextReviewQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.TradeRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class QuestionnaireDataSourceTest {

    @Test
    fun `walks unconfirmed questions in order and tells whether each can be submitted`() {
        val scale = ScaleQuestion(key = 1, questionText = "Delay", questionHelpText = null, rating = 4)
        val comment = TextReviewQuestion(
            key = 2,
            questionText = "Comment",
            obligationType = QuestionObligationType.MANDATORY,
            comment = "too short",
        )
        val source = QuestionnaireDataSource(
            FeedbackQuestionnaire(tradeId = 7L, tradeRole = TradeRole.BUYER, questions = listOf(scale, comment)),
            QuestionnaireIteratorFactory(),
        )

        val first = source.next()
        assertEquals(1, first.key)
        assertTrue(first.isSubmittable)

        source.updateQuestion(first.setConfirmed(true))
        val second = source.next()
        assertEquals(2, second.key)
        assertFalse(second.isSubmittable)

        source.updateQuestion(second.setConfirmed(true))
        assertFalse(source.hasNext())
    }
}
