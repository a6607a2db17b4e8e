/*
 * Holds the strings for a trade title row and picks its direction label once, at construction,
 * from the seller flag and whether a name is present. fromDataModel maps a Trade and an optional
 * Participant, exposing the participant only when it is marked as not the current user.
 */
package com.oblera.trust.feature.feedback.output.privatelisting

import android.content.Context

import com.oblera.trust.R
import com.oblera.trust.feature.feedback.output.shared.model.Participant
import com.oblera.trust.feature.feedback.output.shared.viewmodel.FeedbackListItem

internal class FeedbackTradeTitleViewModel(
  context: Context,
  val itemTitle: String? = null,
  val seller: Boolean = false,
  val otherParticipantId: String? = null,
  val otherParticipantName: String? = null
) : FeedbackListItem() {

  val tradeDirectionText: String

  init {
    // There are four outcomes. A buyer with a name gets the bought-from label formatted with that
    // name, and a seller with no name gets the bare sold label.
    tradeDirectionText = if (otherParticipantName != null) {
      if (seller) {
        context.getString(R.string.trust_sold_to_label, otherParticipantName)
      } else {
        context.getString(R.string.trust_bought_from_label, otherParticipantName)
      }
    } else {
      if (seller) {
        context.getString(R.string.trust_sold_label)
      } else {
        context.getString(R.string.trust_bought_label)
      }
    }
  }

  companion object {

    @JvmStatic
    fun fromDataModel(
      context: Context,
      model: Trade,
      participant: Participant?
    ) = FeedbackTradeTitleViewModel(
        context = context,
        itemTitle = model.itemTitle,
        seller = model.isSeller ?: false,
        otherParticipantId = if (participant != null && participant.currentUser == false) participant.localId else null,
        otherParticipantName = if (participant != null && participant.currentUser == false) participant.name else null)
  }
}
