/*
 * Checks toAnswerList, which turns a FeedbackQuestionnaire into the AnswerList sent to the
 * repository. Each scale question becomes a SerializableAnswer, and the first text review question
 * supplies the comment. isConfirmed tells whether all the scale questions are confirmed.
 */
package com.fenlelia.usecases.feedbackquestionnaire.mapper

import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableAnswer
import com.fenlelia.usecases.feedbackquestionnaire.model.FeedbackQuestionnaire
import com.fenlelia.usecases.feedbackquestionnaire.model.Question
import com.fenlelia.usecases.feedbackquestionnaire.model.ScaleQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.TextReviewQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.TradeRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AnswerListMapperKtTest {

    @Test
    fun `maps scale questions to answers, the first text review to the comment and completes on confirmed questions`() {
        val delay = ScaleQuestion(key = 1, questionText = "Delay", questionHelpText = null, isConfirmed = true, rating = 4)
        val quality = ScaleQuestion(key = 2, questionText = "Quality", questionHelpText = null, isConfirmed = true, rating = 1)
        val review = TextReviewQuestion(key = 3, questionText = "Comment", comment = "Fine")

        val answers = questionnaire(delay, quality, review).toAnswerList()

        // Each answer holds the key, the rating, a scale maximum of 5, and the rating divided by
        // 5: 4 gives 0.8 and 1 gives 0.2.
        assertEquals(
            listOf(SerializableAnswer(1, 4, 5, 0.8f), SerializableAnswer(2, 1, 5, 0.2f)),
            answers.answers,
        )
        assertEquals("Fine", answers.comment)
        // The review question is not confirmed, yet the list counts as confirmed, so only scale
        // questions are expected to count toward completion.
        assertTrue(answers.isConfirmed)
    }

    @Test
    fun `one unconfirmed scale question leaves the list incomplete, and no text review gives no comment`() {
        val confirmed = ScaleQuestion(key = 1, questionText = "Delay", questionHelpText = null, isConfirmed = true, rating = 3)
        val pending = ScaleQuestion(key = 2, questionText = "Quality", questionHelpText = null, rating = 2)

        // Key 2 has a rating but is not confirmed, which alone makes the list incomplete. With no
        // text question, the comment is null rather than empty.
        val answers = questionnaire(confirmed, pending).toAnswerList()

        assertFalse(answers.isConfirmed)
        assertNull(answers.comment)
    }

    private fun questionnaire(vararg questions: Question) =
        FeedbackQuestionnaire(tradeId = 7L, tradeRole = TradeRole.BUYER, questions = questions.toList())
}
