/*
 * Checks how QuestionnaireDataSource walks a questionnaire. next returns the first question not
 * yet confirmed, updateQuestion stores the question returned by setConfirmed, and hasNext turns
 * false once none is left. The tests also check isSubmittable for each question type. They check
 * how a text question's CommentCondition, tested against the ratings already given, decides
 * whether the comment is asked for and whether it is mandatory.
 */
package com.fenlelia.usecases.feedbackquestionnaire

import com.fenlelia.usecases.feedbackquestionnaire.model.AllRatesAboveThresholdComment
import com.fenlelia.usecases.feedbackquestionnaire.model.AnyRateBelowThresholdComment
import com.fenlelia.usecases.feedbackquestionnaire.model.CommentCondition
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
        // Already rated, so this scale question can be submitted.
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

        // next keeps returning the same question until it is stored back as confirmed, so each
        // step must call updateQuestion before calling next again.
        source.updateQuestion(first.setConfirmed(true))
        val second = source.next()
        assertEquals(2, second.key)
        assertFalse(second.isSubmittable)

        source.updateQuestion(second.setConfirmed(true))
        assertFalse(source.hasNext())
    }

    /**
     * Builds a scale question with the given rating and a text question with the given condition.
     * It then confirms the scale question, so the text question is the only one left.
     */
    private fun afterRating(rating: Int, condition: CommentCondition): QuestionnaireDataSource {
        val source = QuestionnaireDataSource(
            FeedbackQuestionnaire(
                tradeId = 7L,
                tradeRole = TradeRole.SELLER,
                questions = listOf(
                    ScaleQuestion(key = 1, questionText = "Delay", questionHelpText = null, rating = rating),
                    TextReviewQuestion(key = 2, questionText = "Comment", condition = condition),
                ),
            ),
            QuestionnaireIteratorFactory(),
        )
        source.updateQuestion(source.next().setConfirmed(true))
        return source
    }

    @Test
    fun `the ratings decide whether the comment is asked for and whether it must be filled`() {
        // Ratings are compared on a scale of 5, where 4 becomes 0.8 in the mapper. A rating of 2
        // gives 0.4, below the 0.5 threshold, so the comment is asked for; it is mandatory and
        // empty, so it is not submittable.
        val belowHalf = AnyRateBelowThresholdComment(QuestionObligationType.MANDATORY, 0.5f)
        val lowRating = afterRating(2, belowHalf)
        assertTrue(lowRating.hasNext())
        assertFalse(lowRating.next().isSubmittable)

        // A rating of 4 gives 0.8, which is not below 0.5, so the comment is skipped and nothing
        // is left.
        assertFalse(afterRating(4, belowHalf).hasNext())

        // The reverse condition: the comment is asked for only when every rating is above 0.5. It
        // is optional, so an empty comment is submittable.
        val aboveHalf = AllRatesAboveThresholdComment(QuestionObligationType.OPTIONAL, 0.5f)
        val highRating = afterRating(4, aboveHalf)
        assertEquals(2, highRating.next().key)
        assertTrue(highRating.next().isSubmittable)
        // 0.4 is not above 0.5, so this comment is skipped.
        assertFalse(afterRating(2, aboveHalf).hasNext())
    }
}
