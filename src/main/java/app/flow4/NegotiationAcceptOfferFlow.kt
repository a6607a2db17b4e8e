/*
 * Opens NegotiationOfferActivity on its accept-offer screen for one offer, reached from messaging.
 * launch packs the offer id, the buyer-side flag, a fixed AD item type and the messaging action
 * label into one NegotiationArgs extra, then starts the activity from the caller's context.
 */
package app.flow4

import android.content.Context
import android.content.Intent
import analytics.event.ActionKind
import app.enummap.MakeAnOfferIntentFactory
import app.ui.support.AppFactories
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.features.negotiation.ui.navigation.NegotiationDestination
import fr.ixvator.features.negotiation.ui.offer.NegotiationOfferActivity
import fr.ixvator.p2pcore.models.ItemType

data class NegotiationAcceptOfferFlow(
    val offerId: String,
    val isFromBuyer: Boolean,
    val navigator: MakeAnOfferIntentFactory
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        val itemType = ItemType.AD.value
        val actionKind = AppFactories.getActionKindLabel(ActionKind.MESSAGING)
        val intent = Intent(context, NegotiationOfferActivity::class.java)
        intent.putExtra(
            "extra_negotiation_args",
            NegotiationArgs(
                itemType = itemType,
                actionName = NegotiationDestination.AcceptOffer::class.java.simpleName,
                actionKind = actionKind,
                isBuyer = isFromBuyer,
                offerId = offerId
            )
        )
        context.startActivity(intent)
    }
}
