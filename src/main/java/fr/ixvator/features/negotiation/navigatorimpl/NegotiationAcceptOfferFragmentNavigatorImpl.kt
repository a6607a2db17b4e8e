/*
 * Supplies the accept-offer dialog to callers that only know the navigator interface, forwarding
 * both arguments to NegotiationAcceptOfferFragment's factory.
 */
package fr.ixvator.features.negotiation.navigatorimpl

import androidx.fragment.app.DialogFragment
import fr.ixvator.features.negotiation.navigator.NegotiationAcceptOfferFragmentNavigator
import fr.ixvator.features.negotiation.ui.NegotiationAcceptOfferFragment
import javax.inject.Inject

class NegotiationAcceptOfferFragmentNavigatorImpl @Inject constructor() : NegotiationAcceptOfferFragmentNavigator {

    override fun negotiationAcceptOfferFragmentNewInstance(
        offerId: String,
        isFromBuyer: Boolean,
    ): DialogFragment = NegotiationAcceptOfferFragment.newInstance(
        offerId,
        isFromBuyer,
    )

    /**
     * The tag is the fragment's fully qualified class name, so it changes if the class is renamed
     * or moved.
     */
    override fun getNegotiationAcceptOfferFragmentTag(): String = NegotiationAcceptOfferFragment::class.java.name
}
