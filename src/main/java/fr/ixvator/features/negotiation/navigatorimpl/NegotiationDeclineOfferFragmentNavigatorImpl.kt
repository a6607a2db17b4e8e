/*
 * Supplies the decline-offer dialog behind its navigator interface, passing all five arguments by
 * name to NegotiationDeclineOfferFragment's factory, and exposes the fragment's class name as its
 * tag.
 */
package fr.ixvator.features.negotiation.navigatorimpl

import androidx.fragment.app.DialogFragment
import fr.ixvator.features.negotiation.navigator.NegotiationDeclineOfferFragmentNavigator
import fr.ixvator.features.negotiation.ui.NegotiationDeclineOfferFragment
import javax.inject.Inject

class NegotiationDeclineOfferFragmentNavigatorImpl @Inject constructor() : NegotiationDeclineOfferFragmentNavigator {

    /**
     * Named arguments bind each value by name, so offerId, itemType and itemId, all Strings,
     * cannot be swapped if the factory's parameter order changes; buyerId is forwarded even when
     * null.
     */
    override fun newInstance(
        isFromBuyer: Boolean,
        offerId: String,
        itemType: String,
        itemId: String,
        buyerId: String?,
    ): DialogFragment = NegotiationDeclineOfferFragment.newInstance(
        isFromBuyer = isFromBuyer,
        offerId = offerId,
        itemType = itemType,
        itemId = itemId,
        buyerId = buyerId,
    )

    /**
     * Uses the fully qualified class name, so it differs from the accept-offer tag.
     */
    override fun getNegotiationDeclineOfferFragmentTag(): String = NegotiationDeclineOfferFragment::class.java.name

    /**
     * There is one key for each of the five newInstance parameters.
     */
    companion object {
        const val EXTRA_IS_FROM_BUYER = "extra_is_from_buyer"
        const val EXTRA_OFFER_ID = "extra_offer_id"
        const val EXTRA_ITEM_TYPE = "extra_item_type"
        const val EXTRA_ITEM_ID = "extra_item_id"
        const val EXTRA_BUYER_ID = "extra_buyer_id"
    }
}
