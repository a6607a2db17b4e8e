/*
 * Builds the explicit intent that opens the buyer-offer negotiation screen and shows that
 * feature's modal dialogs, reaching every target only through its fully qualified class name held
 * as a string. Each dialog is created by reflection, cast to DialogFragment and shown on the
 * caller's FragmentManager, with its class name used as the tag. The extra keys in the companion
 * object are the contract the receiving screens read back.
 */
package fr.ixvator.navigation.negotiationbuyeroffer

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

class NegotiationBuyerOfferNavigator @Inject constructor() {

    /**
     * setClassName with the caller's own package targets the activity explicitly; a null buyerId
     * is still written, as a null String extra, so the reader must accept null.
     */
    fun newIntent(context: Context, isFromBuyer: Boolean, itemType: String, itemId: String, buyerId: String?): Intent =
        Intent().apply {
            setClassName(context.packageName, NEGOTIATION_BUYER_OFFER_ACTIVITY_CLASS_NAME)
            putExtra(EXTRA_IS_FROM_BUYER, isFromBuyer)
            putExtra(EXTRA_ITEM_TYPE, itemType)
            putExtra(EXTRA_ITEM_ID, itemId)
            putExtra(EXTRA_BUYER_ID, buyerId)
        }

    /**
     * Class.forName throws ClassNotFoundException if the named class is absent, newInstance needs
     * a public no-argument constructor, and a wrong type fails at the cast, all at runtime.
     * Reusing the class name as the tag lets callers find the shown dialog with findFragmentByTag.
     */
    fun showFragmentSellerSentNextSteps(fragmentManager: FragmentManager) {
        (Class.forName(NEGOTIATION_OFFER_SELLER_SENT_NEXT_STEPS_FRAGMENT_CLASS_NAME)
            .newInstance() as DialogFragment).show(fragmentManager, NEGOTIATION_OFFER_SELLER_SENT_NEXT_STEPS_FRAGMENT_CLASS_NAME)
    }

    fun showFragmentBuyerCongratulations(fragmentManager: FragmentManager) {
        (Class.forName(NEGOTIATION_OFFER_BUYER_SENT_OFFER_CONGRATULATIONS_FRAGMENT_CLASS_NAME)
            .newInstance() as DialogFragment).show(fragmentManager, NEGOTIATION_OFFER_BUYER_SENT_OFFER_CONGRATULATIONS_FRAGMENT_CLASS_NAME)
    }

    fun showFragmentSellerAcceptsNextSteps(fragmentManager: FragmentManager) {
        (Class.forName(NEGOTIATION_OFFER_SELLER_ACCEPTS_FRAGMENT_CLASS_NAME)
            .newInstance() as DialogFragment).show(
            fragmentManager,
            NEGOTIATION_OFFER_SELLER_ACCEPTS_FRAGMENT_CLASS_NAME
        )
    }

    /**
     * Unlike the other dialogs, this one takes arguments, so its offer and the buyer flag reach
     * the fragment through its arguments bundle.
     */
    fun showFragmentAcceptOfferLoading(fragmentManager: FragmentManager, offerId: String, isFromBuyer: Boolean) {
        (Class.forName(NEGOTIATION_ACCEPT_OFFER_LOADING_FRAGMENT_CLASS_NAME)
            .newInstance() as DialogFragment).apply {
            // Arguments are set before show because a fragment's arguments can no longer be
            // replaced once it is added and its state is saved.
            arguments = bundleOf(EXTRA_OFFER_ID to offerId, EXTRA_IS_FROM_BUYER to isFromBuyer)
            show(fragmentManager, NEGOTIATION_ACCEPT_OFFER_LOADING_FRAGMENT_CLASS_NAME)
        }
    }

    companion object {
        const val NEGOTIATION_BUYER_OFFER_ACTIVITY_CLASS_NAME =
            "fr.ixvator.features.negotiationbuyeroffer.ui.NegotiationBuyerOfferActivity"
        const val NEGOTIATION_OFFER_SELLER_SENT_NEXT_STEPS_FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.negotiationbuyeroffer.ui.NegotiationOfferSellerNextStepsModalFragment"
        const val NEGOTIATION_OFFER_BUYER_SENT_OFFER_CONGRATULATIONS_FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.negotiationbuyeroffer.ui.NegotiationOfferBuyerSentOfferCongratulationsModalFragment"
        const val NEGOTIATION_OFFER_SELLER_ACCEPTS_FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.negotiationbuyeroffer.ui.NegotiationOfferSellerAcceptModalFragment"
        const val NEGOTIATION_ACCEPT_OFFER_LOADING_FRAGMENT_CLASS_NAME =
            "fr.ixvator.features.negotiationbuyeroffer.ui.NegotiationAcceptOfferLoadingFragment"

        /**
         * This key is shared: it names both the activity's intent extra and the loading dialog's
         * argument, so both readers must use it.
         */
        internal const val EXTRA_IS_FROM_BUYER = "extra_is_from_buyer"
        internal const val EXTRA_ITEM_TYPE = "extra_item_type"
        internal const val EXTRA_ITEM_ID = "extra_item_id"
        internal const val EXTRA_BUYER_ID = "extra_buyer_id"
        internal const val EXTRA_OFFER_ID = "extra_offer_id"
    }
}
