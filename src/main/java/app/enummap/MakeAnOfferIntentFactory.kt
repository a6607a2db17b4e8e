/*
 * Builds the Intent that opens NegotiationOfferActivity for making an offer. The ad data are
 * packed into one NegotiationArgs extra, together with the fixed "MakeAnOffer" string and a source
 * label derived from the origin. Nothing else is added to the Intent.
 */
package app.enummap

import android.content.Context
import android.content.Intent
import app.ui.support.AppFactories
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.features.negotiation.ui.offer.NegotiationOfferActivity

class MakeAnOfferIntentFactory {

    /**
     * adType and sellerId may be null and are passed on unchanged as named arguments.
     */
    fun createMakeAnOfferIntent(
        context: Context,
        itemType: String,
        itemId: String,
        adType: String?,
        sellerId: String?,
        isAutoRenewEnabled: Boolean,
        origin: ActionKind
    ): Intent {
        val intent = Intent(context, NegotiationOfferActivity::class.java)
        // The receiving side must read the args under the same "extra_negotiation_args" key.
        intent.putExtra(
            "extra_negotiation_args",
            NegotiationArgs(
                itemType,
                "MakeAnOffer",
                AppFactories.getSourceLabel(origin),
                itemId,
                false,
                isAutoRenewEnabled,
                adType = adType,
                sellerId = sellerId
            )
        )
        return intent
    }
}
