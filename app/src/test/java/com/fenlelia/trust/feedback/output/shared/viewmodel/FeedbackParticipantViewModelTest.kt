/*
 * Checks how FeedbackParticipantViewModel.fromDataModel turns a Participant and its optional
 * PublicFeedback into display strings and visibility flags. It runs under Robolectric because
 * names, placeholders and the score come from string resources and locale formatting. The three
 * tests cover a full feedback with a reply and badges, a participant with no feedback, and a badge
 * tip whose action link is blank.
 */
package com.fenlelia.trust.feedback.output.shared.viewmodel

import com.fenlelia.trust.feedback.output.publiclisting.Badge
import com.fenlelia.trust.feedback.output.publiclisting.BadgeTip
import com.fenlelia.trust.feedback.output.publiclisting.BadgeTipAction
import com.fenlelia.trust.feedback.output.publiclisting.PublicFeedback
import com.fenlelia.trust.feedback.output.shared.model.Participant
import com.fenlelia.trust.feedback.output.shared.model.Reply
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedbackParticipantViewModelTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun `a participant's feedback, reply and first badge make the item`() {
        val participant = Participant(
            name = "Alice",
            feedback = PublicFeedback(
                feedbackId = 9, ownerId = "sdrn:alice", textReview = "Great", normalizedScore = 0.85f, givenAt = Date(0L),
                reply = Reply(id = 3, ownerId = "sdrn:bob", text = "Thanks", givenAt = null, name = "Bob", avatarUrl = null),
                badges = listOf(
                    Badge("b1", 1, "Fast", BadgeTip("Ships fast", BadgeTipAction("More", "https://x.test/more"))),
                    Badge("b2", 1, "Kind", null),
                ),
            ),
        )
        // The score 0.85 is expected as "8,5": it is scaled by ten to one decimal, with a comma as
        // the decimal separator.
        val item = FeedbackParticipantViewModel.fromDataModel(context, participant)

        assertEquals("Alice", item.nameFormatted)
        assertEquals("Great", item.textReviewFormatted)
        assertEquals("8,5", item.givenScoreFormatted)
        assertTrue(item.textReviewVisible && item.dateVisible && item.feedbackClickable)
        assertTrue(item.replyVisible && item.feedbackReplyClickable)
        assertEquals("Thanks", item.replyTextFormatted)
        // The reply line is the reply author's name followed by a "replied" suffix taken from
        // resources.
        assertEquals("Bob replied", item.replyNameFormatted)
        // The report-reply button carries the reply's id 3, not the feedback's id 9.
        assertEquals(3, item.reportReplyButtonViewModel.id)
        assertTrue(item.reportReplyButtonViewModel.buttonVisible)
        // Only the first badge is shown, so the second badge's text never appears.
        assertEquals("Fast", item.badgeViewModel.text)
        // A tip with an action link becomes the tip text, a period, and an HTML anchor whose text
        // is the action label followed by a period.
        assertEquals("Ships fast. <a href=\"https://x.test/more\">More.</a>", item.badgeViewModel.tip)
    }

    @Test
    fun `an anonymous participant without feedback gets placeholders, the current user's reply reads as yours`() {
        // A current user with no feedback: the missing name falls back to the anonymous
        // placeholder, and the reply line reads as the user's own even though no reply exists.
        val item = FeedbackParticipantViewModel.fromDataModel(context, Participant(currentUser = true))
        assertEquals("Anonymous user", item.nameFormatted)
        assertEquals("No comment left", item.textReviewFormatted)
        assertFalse(item.textReviewVisible || item.dateVisible || item.feedbackClickable || item.replyVisible)
        assertNull(item.replyTextFormatted)
        assertEquals("You replied", item.replyNameFormatted)
        assertFalse(item.badgeViewModel.visible)

        // A reply with no author name falls back to the anonymous placeholder, with the same
        // suffix.
        val anonymousReply = Participant(feedback = PublicFeedback(reply = Reply(text = "", givenAt = null, name = null, avatarUrl = null)))
        assertEquals("Anonymous user replied", FeedbackParticipantViewModel.fromDataModel(context, anonymousReply).replyNameFormatted)
    }

    @Test
    fun `a badge tip whose action has no link shows the tip text alone`() {
        // A blank url, here a single space, counts as no link, so no anchor is added.
        val badge = Badge("b2", 1, "Kind", BadgeTip("Always kind", BadgeTipAction("More", " ")))
        val item = FeedbackParticipantViewModel.fromDataModel(context, Participant(feedback = PublicFeedback(badges = listOf(badge))))

        assertTrue(item.badgeViewModel.visible)
        assertEquals("Always kind", item.badgeViewModel.tip)
    }
}
