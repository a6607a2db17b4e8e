/*
 * A single Function1 class serves as every click handler of the screen, and kind decides how the
 * untyped item is cast and handled. Passing an item of the wrong type for the kind throws
 * ClassCastException at the cast. Two handlers delegate to the activity, one starts an action in
 * the view model's scope, and one opens a link.
 */
package purchasedetails.ui

import androidx.lifecycle.viewModelScope
import ctaactions.CtaActionLambda
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.pelrotix.ui.detailspurchase.PelroTixPurchaseDetailsComposeActivity
import kotlinx.coroutines.launch
import links.Links
import p2pdetails.Cta
import p2pdetails.RelatedItem

// Click handlers of the purchase details screen: 0 = CTA, 1 = URL, 2 = conversation, else = related ad.
class PurchaseDetailsCallbacks(
    val activity: PelroTixPurchaseDetailsComposeActivity,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(item: Any?) {
        val holder = activity
        when (kind) {
            0 -> {
                val cta = item as Cta
                val viewModel = holder.viewModel
                val actionLink = cta.actionLink
                val tracking = cta.tracking
                // Launched in viewModelScope, so the action is cancelled if the view model is
                // cleared before it finishes.
                viewModel.viewModelScope.launch(block = CtaActionLambda(viewModel, actionLink, tracking, null, 1))
            }
            1 -> {
                val url = item as String
                Links.open(holder, url, false, false, 14)
            }
            2 -> {
                val conversationId = item as String
                // Started with plain startActivity, so no result comes back to this screen, unlike
                // the launcher-based flows.
                holder.startActivity(holder.conversationNavigator.newIntent(holder, conversationId))
            }
            else -> {
                val relatedItem = item as RelatedItem
                // The related ad is opened with AdSource.P2P as its source.
                holder.openAd(relatedItem.adId, AdSource.P2P)
            }
        }
    }
}
