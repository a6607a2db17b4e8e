package fr.ixvator.features.negotiation.navigator

import androidx.fragment.app.DialogFragment

/**
 * Lets callers build the decline dialog without depending on the fragment class itself.
 */
interface NegotiationDeclineOfferFragmentNavigator {

    /**
     * Create a new instance of the NegotiationDeclineOfferFragment.
     *
     * @param isFromBuyer True if the call has been made from a user buyer.
     *  False if it's from a user seller.
     * @param offerId The id of the offer declined.
     * @param itemType The type of the item.
     * @param itemId The id of the item.
     * @param buyerId The id of the other person. Null if the call has been made from a user
     *  seller.
     *
     * @return [NegotiationDeclineOfferFragment] The new instance of the NegotiationDeclineOfferFragment.
     * */
    fun newInstance(
        isFromBuyer: Boolean,
        offerId: String,
        itemType: String,
        itemId: String,
        buyerId: String?,
    ): DialogFragment

    /**
     * Get [NegotiationDeclineOfferFragment] tag.
     *
     * @return decline offer fragment tag
     * */
    fun getNegotiationDeclineOfferFragmentTag(): String
}
