/*
 * Opens NegotiationOfferActivity on its decline-offer screen, passing every constructor value but
 * the navigator inside one NegotiationArgs extra, under the same key the other negotiation flows
 * use. Unlike the accept flow, the item type comes from the caller, and the item and buyer ids are
 * sent too. buyerId may be null and is forwarded as is.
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

data class NegotiationDeclineOfferFlow(
    val isFromBuyer: Boolean,
    val offerId: String,
    val itemType: String,
    val itemId: String,
    val buyerId: String?,
    val navigator: MakeAnOfferIntentFactory
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        val actionKind = AppFactories.getActionKindLabel(ActionKind.MESSAGING)
        val intent = Intent(context, NegotiationOfferActivity::class.java)
        intent.putExtra(
            "extra_negotiation_args",
            NegotiationArgs(
                itemType = itemType,
                actionName = NegotiationDestination.DeclineOffer::class.java.simpleName,
                actionKind = actionKind,
                itemId = itemId,
                isBuyer = isFromBuyer,
                offerId = offerId,
                buyerId = buyerId
            )
        )
        context.startActivity(intent)
    }
}
