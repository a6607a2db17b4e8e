/*
 * Works out which action buttons a private-listing feedback row shows for one participant. It also
 * carries the trade token for reply clicks and a dispute button model built from the trade and the
 * optional dispute.
 */
package com.oblera.trust.feature.feedback.output.privatelisting

import com.oblera.trust.feature.feedback.output.shared.model.Participant
import com.oblera.trust.feature.feedback.output.shared.ui.DisputeButtonViewModel

class FeedbackPrivateTradeButtonsViewModel(
        val tradeToken: String? = null,
        val disputeButtonViewModel: DisputeButtonViewModel = DisputeButtonViewModel(),
        val disputeButtonVisible: Boolean = false,
        val replyButtonVisible: Boolean = false
) {

    companion object {
        /**
         * A null currentUser or hasGivenFeedback fails the `== false` and `== true` checks, so
         * both buttons hide when currentUser is unknown. Example: the trade is closed, the other
         * party gave feedback and there is no reply yet, so both buttons show. If the trade is
         * open and that party has not given feedback, dispute shows and reply hides.
         */
        @JvmStatic
        fun fromDataModel(trade: Trade, dispute: Dispute?, participant: Participant, tradeClosed: Boolean) = FeedbackPrivateTradeButtonsViewModel(
                tradeToken = trade.tradeToken,
                disputeButtonViewModel = DisputeButtonViewModel.fromDataModel(trade, dispute),
                disputeButtonVisible = participant.currentUser == false &&
                        (participant.feedback?.reply == null && (!tradeClosed || participant.hasGivenFeedback != false)),
                replyButtonVisible = participant.currentUser == false && participant.hasGivenFeedback == true &&
                        (participant.feedback?.reply == null && tradeClosed)
        )
    }

}
