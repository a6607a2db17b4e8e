/*
 * Covers which of the reply and dispute buttons a trade's feedback row shows. fromDataModel builds
 * the model from a trade, a null second argument, a participant and whether the trade is closed.
 * Whether the participant is the current user and whether they have given feedback decide both
 * buttons together in these cases.
 */
package com.oblera.trust.feature.feedback.output.privatelisting

import com.oblera.trust.feature.feedback.output.publiclisting.PublicFeedback
import com.oblera.trust.feature.feedback.output.shared.model.Participant
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FeedbackPrivateTradeButtonsViewModelTest {

    private val trade = Trade(tradeToken = "t1")

    @Test
    fun `on a closed trade the other party's unanswered feedback can be replied to and disputed, no feedback neither`() {
        val other = Participant(
            currentUser = false,
            hasGivenFeedback = true,
            feedback = PublicFeedback(textReview = "ok", normalizedScore = 1f, givenAt = null),
        )
        // Another party who has given feedback on a closed trade gets both buttons.
        val model = FeedbackPrivateTradeButtonsViewModel.fromDataModel(trade, null, other, tradeClosed = true)
        assertTrue(model.replyButtonVisible)
        assertTrue(model.disputeButtonVisible)
        // copy changes only hasGivenFeedback, so hiding both buttons follows from that flag alone.
        val open = FeedbackPrivateTradeButtonsViewModel.fromDataModel(trade, null, other.copy(hasGivenFeedback = false), tradeClosed = true)
        assertFalse(open.replyButtonVisible)
        assertFalse(open.disputeButtonVisible)
    }

    @Test
    fun `the current user's own entry shows no button`() {
        // With currentUser set, neither button shows, even though feedback was given.
        val me = Participant(currentUser = true, hasGivenFeedback = true)
        val model = FeedbackPrivateTradeButtonsViewModel.fromDataModel(trade, null, me, tradeClosed = false)
        assertFalse(model.replyButtonVisible)
        assertFalse(model.disputeButtonVisible)
    }
}
