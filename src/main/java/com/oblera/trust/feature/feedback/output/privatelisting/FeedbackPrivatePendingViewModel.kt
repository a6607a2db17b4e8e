/*
 * Builds one pending item of the private feedback list from a trade. It combines a title, a
 * pending section and the action buttons, and each part comes from its own fromDataModel.
 */
package com.oblera.trust.feature.feedback.output.privatelisting

import android.content.Context

import com.oblera.trust.feature.feedback.output.shared.model.Participant
import com.oblera.trust.feature.feedback.output.shared.viewmodel.FeedbackListItem

class FeedbackPrivatePendingViewModel(
        val tradeToken: String? = null,
        val titleViewModel: FeedbackTradeTitleViewModel? = null,
        val pendingViewModel: FeedbackPendingViewModel? = null,
        val buttonsViewModel: FeedbackPrivateTradeButtonsViewModel? = null
): FeedbackListItem() {

    companion object {
        /**
         * participantFeedback drives the pending section and the buttons, while participantTrade
         * drives the title and the pending section. tradeClosed defaults to true, so a caller that
         * leaves it out gets the closed-trade button rules. Under those rules reply can show, and
         * dispute needs hasGivenFeedback not to be false.
         */
        @JvmStatic
        fun fromDataModel(context: Context, trade: Trade, tradeClosed: Boolean = true, participantFeedback: Participant, participantTrade: Participant, dispute: Dispute?) = FeedbackPrivatePendingViewModel(
                tradeToken = trade.tradeToken,
                titleViewModel = FeedbackTradeTitleViewModel.fromDataModel(context, trade, participantTrade),
                pendingViewModel = FeedbackPendingViewModel.fromDataModel(context, trade, tradeClosed, participantFeedback, participantTrade),
                buttonsViewModel = FeedbackPrivateTradeButtonsViewModel.fromDataModel(trade, dispute, participantFeedback, tradeClosed)
        )
    }

}
