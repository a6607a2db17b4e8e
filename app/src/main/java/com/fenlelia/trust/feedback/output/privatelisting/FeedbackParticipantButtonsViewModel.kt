/*
 * Holds the display state for a feedback participant's reply and report buttons, built from a
 * Participant through fromDataModel. The defaults describe an empty state: no trade id, reply
 * button hidden, and a default report button model.
 */
package com.fenlelia.trust.feedback.output.privatelisting

import com.fenlelia.trust.feedback.output.publiclisting.AllowFeedbackReply
import com.fenlelia.trust.feedback.output.shared.model.Participant
import com.fenlelia.trust.feedback.output.shared.ui.ReportButtonViewModel

internal class FeedbackParticipantButtonsViewModel(
    val tradeId: Int? = null,
    val replyingToName: String? = null,
    val replyButtonVisible: Boolean = false,
    val reportButtonViewModel: ReportButtonViewModel = ReportButtonViewModel()
) {
    companion object {
        /**
         * A missing feedback gives a null tradeId and a hidden reply button, because null never
         * equals ENABLED.
         */
        @JvmStatic
        fun fromDataModel(participant: Participant) = FeedbackParticipantButtonsViewModel(
            tradeId = participant.feedback?.tradeId,
            replyingToName = participant.name,
            replyButtonVisible = participant.feedback?.allowFeedbackReply == AllowFeedbackReply.ENABLED,
            reportButtonViewModel = ReportButtonViewModel.fromDataModel(
                participant,
                ReportButtonViewModel.Type.FEEDBACK
            )
        )
    }
}
