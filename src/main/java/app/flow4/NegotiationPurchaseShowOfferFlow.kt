/*
 * Opens NegotiationOfferActivity on the bundle-info screen for one offer. Only the offer id comes
 * from the caller. launch fixes the item type to BUNDLE and the destination to the ShowBundleInfo
 * class name, adds the messaging action label, and wraps them in one NegotiationArgs extra. Any
 * NegotiationArgs fields not named here keep their defaults.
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

data class NegotiationPurchaseShowOfferFlow(
    val offerId: String,
    val negotiationNavigator: MakeAnOfferIntentFactory
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        val actionKind = AppFactories.getActionKindLabel(ActionKind.MESSAGING)
        val intent = Intent(context, NegotiationOfferActivity::class.java)
        intent.putExtra(
            "extra_negotiation_args",
            NegotiationArgs(
                itemType = ItemType.BUNDLE.value,
                actionName = NegotiationDestination.ShowBundleInfo::class.java.simpleName,
                actionKind = actionKind,
                offerId = offerId
            )
        )
        context.startActivity(intent)
    }
}
