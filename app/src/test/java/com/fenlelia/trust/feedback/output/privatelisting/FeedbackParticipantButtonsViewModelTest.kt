/*
 * Checks that FeedbackParticipantButtonsViewModel.fromDataModel shows the reply and report buttons
 * of a participant's feedback only when the matching status is ENABLED.
 */
package com.fenlelia.trust.feedback.output.privatelisting

import com.fenlelia.trust.feedback.output.publiclisting.AllowFeedbackReply
import com.fenlelia.trust.feedback.output.publiclisting.CurrentUserReportStatus
import com.fenlelia.trust.feedback.output.publiclisting.PublicFeedback
import com.fenlelia.trust.feedback.output.shared.model.Participant
import org.junit.Assert.assertEquals
import org.junit.Test

class FeedbackParticipantButtonsViewModelTest {

    /**
     * Only the feedback changes between cases; every other Participant field keeps its default.
     */
    private fun buttons(feedback: PublicFeedback?) =
        FeedbackParticipantButtonsViewModel.fromDataModel(Participant(feedback = feedback))

    @Test
    fun `reply and report buttons show only for an enabled status`() {
        val enabled = buttons(
            PublicFeedback(
                currentUserReportStatus = CurrentUserReportStatus.ENABLED,
                allowFeedbackReply = AllowFeedbackReply.ENABLED
            )
        )
        // A PublicFeedback with default statuses. The test expects both buttons to be hidden, as
        // for any status other than ENABLED.
        val unknown = buttons(PublicFeedback())

        assertEquals(listOf(true, true), listOf(enabled.replyButtonVisible, enabled.reportButtonViewModel.buttonVisible))
        assertEquals(listOf(false, false), listOf(unknown.replyButtonVisible, unknown.reportButtonViewModel.buttonVisible))
    }
}
