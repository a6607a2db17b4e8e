/*
 * Starts the make-an-offer screen by asking the injected MakeAnOfferIntentFactory for the intent
 * and launching it from the caller's context. launch forwards the item type, item id and buyer id
 * along with a null, a false and the raw ActionKind.MESSAGING value rather than a label string.
 * hashCode and toString are written by hand so they include a constant false entry.
 */
package app.flow4

import android.content.Context
import analytics.event.ActionKind
import app.enummap.MakeAnOfferIntentFactory

data class NegotiationMakeAnOfferFlow(
    val isFromBuyer: Boolean,
    val itemType: String,
    val itemId: String,
    val buyerId: String?,
    val sellerId: String?,
    val navigator: MakeAnOfferIntentFactory
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        val actionKind = ActionKind.MESSAGING
        context.startActivity(
            navigator.createMakeAnOfferIntent(
                context,
                itemType,
                itemId,
                buyerId,
                null,
                false,
                actionKind
            )
        )
    }

    // isCounterOffer is always false for this flow, but still takes part in hashCode and toString
    override fun hashCode(): Int {
        // Null ids contribute 0, and the constant false term adds the same 1237 to every instance,
        // so it never tells two flows apart.
        var result = isFromBuyer.hashCode()
        result = result * 31 + itemType.hashCode()
        result = result * 31 + itemId.hashCode()
        result = result * 31 + (buyerId?.hashCode() ?: 0)
        result = result * 31 + (sellerId?.hashCode() ?: 0)
        result = result * 31 + false.hashCode()
        result = result * 31 + navigator.hashCode()
        return result
    }

    override fun toString(): String =
        "NegotiationMakeAnOfferFlow(isFromBuyer=$isFromBuyer, itemType=$itemType, itemId=$itemId, " +
            "buyerId=$buyerId, sellerId=$sellerId, isCounterOffer=false, navigator=$navigator)"
}
