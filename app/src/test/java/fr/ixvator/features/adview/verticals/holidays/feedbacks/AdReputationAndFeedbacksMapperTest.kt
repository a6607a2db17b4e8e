/*
 * Checks toUIModel, which maps an ItemReputationAndFeedbackHistory into
 * AdReputationAndFeedbacksUIModel. The test covers the item id, the overall score and count, a
 * cleanliness, communication and conformity score each taken from its own criterion, feedbacks
 * kept in order, and refusal of a history without reputation.
 */
package fr.ixvator.features.adview.verticals.holidays.feedbacks

import app.feedback3.CategoryScore
import app.feedback3.DeliveryMode
import app.feedback3.Feedback
import app.feedback3.ItemReputationAndFeedbackHistory
import app.feedback3.Reputation
import app.feedback3.ReviewCriterion
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class AdReputationAndFeedbacksMapperTest {

    /**
     * Fills fields the UI model does not keep (segment, report, auto-rating, pro and role) to show
     * they are dropped.
     */
    private val feedback = Feedback(
        feedbackId = "f1",
        ownerId = "u1",
        ownerName = "Marie",
        comment = "Great stay",
        date = LocalDate.of(2024, 7, 14),
        ratingOutOf5 = 4.5f,
        ratingSegment = DeliveryMode.HOLIDAY_TRAVEL,
        canReport = true,
        isAutoRating = false,
        isProFeedback = false,
        role = null,
    )

    @Test
    fun `each criterion score lands in its own field and feedbacks keep their order`() {
        // Each criterion gets a different score, so a field filled from the wrong criterion fails
        // its exact check. PACKAGE at 1.0 matches none of the asserted fields.
        val history = ItemReputationAndFeedbackHistory(
            itemId = "ad-1",
            itemName = "Villa",
            reputation = Reputation(
                4.2f,
                12,
                arrayListOf(
                    CategoryScore(ReviewCriterion.CONFORMITY, 3.0f),
                    CategoryScore(ReviewCriterion.PACKAGE, 1.0f),
                    CategoryScore(ReviewCriterion.CLEANNESS, 5.0f),
                    CategoryScore(ReviewCriterion.COMMUNICATION, 4.0f),
                ),
                arrayListOf(),
                arrayListOf(),
            ),
            feedbackList = listOf(feedback, feedback.copy(feedbackId = "f2")),
        )

        // The last two reputation lists are empty, and no assertion below depends on them.
        val model = history.toUIModel()

        assertEquals("ad-1", model.id)
        // A delta of 0 requires the floats to be copied without any arithmetic.
        assertEquals(4.2f, model.reputation.scoreOutOf5, 0f)
        assertEquals(12, model.reputation.feedbackCount)
        assertEquals(5.0f, model.reputation.cleanlinessScoreOutOf5, 0f)
        assertEquals(4.0f, model.reputation.communicationScoreOutOf5, 0f)
        assertEquals(3.0f, model.reputation.conformityScoreOutOf5, 0f)
        // The second feedback differs only by id, so the order of ids shows the list keeps its
        // input order.
        assertEquals(listOf("f1", "f2"), model.feedbacks.map { it.id })
        assertEquals("Marie", model.feedbacks.first().ownerName)
        // Only id, owner id, owner name, comment, date and rating reach AdFeedback, and the
        // input's feedbackId becomes id.
        assertEquals(
            AdReputationAndFeedbacksUIModel.AdFeedback("f1", "u1", "Marie", "Great stay", LocalDate.of(2024, 7, 14), 4.5f),
            model.feedbacks.first(),
        )
    }

    /**
     * A null reputation makes toUIModel throw IllegalArgumentException instead of building a
     * model.
     */
    @Test(expected = IllegalArgumentException::class)
    fun `an item without reputation is refused`() {
        ItemReputationAndFeedbackHistory("ad-1", "Villa", null, listOf(feedback)).toUIModel()
    }
}
