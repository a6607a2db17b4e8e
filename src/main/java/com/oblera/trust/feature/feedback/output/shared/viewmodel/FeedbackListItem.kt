/*
 * Builds the feedback list rows for the private listing from trades, and a flat list of
 * participant rows. fromTradeDataModel sorts trades newest-completed first. For each trade that
 * has both a current-user participant and another participant, it adds exactly one row to received
 * and one to sent. Each row is a finished or pending view model, chosen from the feedback flags
 * and from whether expiry has passed. fromParticipantDataModel sorts participants by feedback date
 * and maps each to a FeedbackParticipantViewModel with no trade, no dispute and private display
 * off.
 */
package com.oblera.trust.feature.feedback.output.shared.viewmodel

import android.content.Context
import com.oblera.trust.feature.feedback.output.privatelisting.FeedbackPrivateFinishedViewModel
import com.oblera.trust.feature.feedback.output.privatelisting.FeedbackPrivatePendingViewModel
import com.oblera.trust.feature.feedback.output.privatelisting.PrivateListingViewModel
import com.oblera.trust.feature.feedback.output.privatelisting.Trade
import com.oblera.trust.feature.feedback.output.shared.model.Participant
import java.util.Date

abstract class FeedbackListItem {
    companion object {
        @JvmStatic
        fun fromTradeDataModel(context: Context, unsortedTrades: List<Trade>): PrivateListingViewModel {
            // A null completedAt becomes the epoch, so undated trades sort after every dated one.
            // sortedByDescending is stable, so trades with equal dates keep their input order.
            val trades = unsortedTrades.sortedByDescending { trade ->
                trade.completedAt ?: Date(0)
            }
            val sent = mutableListOf<FeedbackListItem>()
            val received = mutableListOf<FeedbackListItem>()

            trades.forEach { trade ->
                val receiver = trade.participants?.find { it.currentUser == true }
                val sender = trade.participants?.find { it.currentUser == false }

                // Only add those trades to which the current user is part of
                if (receiver != null && sender != null) {
                    val bothFeedbackGiven =
                        receiver.hasGivenFeedback == true && sender.hasGivenFeedback == true
                    // A null expiryDate counts as not yet expired.
                    val afterExpiry = trade.expiryDate?.before(Date()) ?: false
                    // This flag is true if both sides have given feedback, or if expiry has
                    // passed. For example, if only the current user gave feedback and the expiry
                    // is tomorrow, it is false. If the expiry was yesterday, it is true.
                    val receivedBackEnabledButtonVisibility = bothFeedbackGiven || afterExpiry

                    // The received row's state depends only on the current user's own feedback
                    // flag. A null flag is treated as not given, which produces a pending row.
                    if (receiver.hasGivenFeedback == true) {
                        received.add(
                            FeedbackPrivateFinishedViewModel.fromDataModel(
                                context,
                                trade,
                                receivedBackEnabledButtonVisibility,
                                receiver,
                                sender,
                                sender.dispute
                            )
                        )
                    } else {
                        received.add(
                            FeedbackPrivatePendingViewModel.fromDataModel(
                                context,
                                trade,
                                receivedBackEnabledButtonVisibility,
                                receiver,
                                sender,
                                sender.dispute
                            )
                        )
                    }

                    // The other participant's feedback only counts as finished once it may be shown
                    if (sender.hasGivenFeedback == true && receivedBackEnabledButtonVisibility) {
                        // The participant arguments are swapped compared with the received rows,
                        // so the other participant comes first. The dispute still always comes
                        // from that other participant.
                        sent.add(
                            FeedbackPrivateFinishedViewModel.fromDataModel(
                                context,
                                trade,
                                receivedBackEnabledButtonVisibility,
                                sender,
                                receiver,
                                sender.dispute
                            )
                        )
                    } else {
                        sent.add(
                            FeedbackPrivatePendingViewModel.fromDataModel(
                                context,
                                trade,
                                receivedBackEnabledButtonVisibility,
                                sender,
                                receiver,
                                sender.dispute
                            )
                        )
                    }
                }
            }
            // Both lists follow the sorted trade order, and sent and received have the same
            // length.
            return PrivateListingViewModel(sent = sent, received = received)
        }

        @JvmStatic
        fun fromParticipantDataModel(
            context: Context,
            unsortedParticipants: List<Participant>
        ): List<FeedbackListItem> {
            // A null feedback or givenAt sorts last, as with trades.
            return unsortedParticipants.asSequence()
                .sortedByDescending { participant ->
                    participant.feedback?.givenAt ?: Date(0)
                }.map { participant ->
                    FeedbackParticipantViewModel.fromDataModel(
                        context,
                        participant,
                        null,
                        null,
                        false
                    )
                }.toList()
        }
    }
}
