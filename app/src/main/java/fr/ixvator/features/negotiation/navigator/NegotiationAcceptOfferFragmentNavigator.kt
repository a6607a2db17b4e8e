package fr.ixvator.features.negotiation.navigator

import androidx.fragment.app.DialogFragment

/**
 * Lets callers build the accept dialog without depending on the fragment class itself.
 */
interface NegotiationAcceptOfferFragmentNavigator {

    /**
     * Create a new instance of the NegotiationAcceptOfferFragment.
     *
     * @param offerId The id of the offer accepted
     * @param isFromBuyer True if the call has been made from a user buyer.
     *  False if it's from a user seller.
     *
     * @return NegotiationAcceptOfferFragment: The new instance of the NegotiationAcceptOfferFragment.
     * */
    fun negotiationAcceptOfferFragmentNewInstance(
        offerId: String,
        isFromBuyer: Boolean,
    ): DialogFragment

    /**
     * Get [NegotiationAcceptOfferFragment] tag.
     *
     * @return accept offer fragment tag
     * */
    fun getNegotiationAcceptOfferFragmentTag(): String
}
