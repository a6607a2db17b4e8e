/*
 * Builds the Intents declared by NegotiationNavigator. Every one targets NegotiationOfferActivity
 * and carries a single NegotiationArgs extra under EXTRA_NEGOTIATION_ARGS. Each method sets a
 * different NegotiationDestination, stored as its enum name string, so the receiver must parse it
 * back by name. Each method fills only some NegotiationArgs fields, and the omitted ones keep the
 * class defaults. Because the args go through putExtra, NegotiationArgs must be an extra type that
 * Intent accepts.
 */
package fr.ixvator.features.negotiation.navigatorimpl

import android.content.Context
import android.content.Intent

import fr.ixvator.features.negotiation.navigator.NegotiationNavigator
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.features.negotiation.ui.navigation.NegotiationDestination
import fr.ixvator.features.negotiation.ui.offer.NegotiationOfferActivity
import fr.ixvator.p2pcore.models.ItemType

import javax.inject.Inject

internal class NegotiationNavigatorImpl @Inject constructor() : NegotiationNavigator {

    /**
     * First offers and counter-offers both use MakeAnOffer, and only isCounterOffer tells them
     * apart. buyerId and sellerId may be null.
     */
    override fun newIntent(
        context: Context,
        isFromBuyer: Boolean,
        itemType: String,
        itemId: String,
        buyerId: String?,
        sellerId: String?,
        isCounterOffer: Boolean
    ): Intent {
        return Intent(context, NegotiationOfferActivity::class.java).apply {
            putExtra(
                EXTRA_NEGOTIATION_ARGS,
                NegotiationArgs(
                    itemType = itemType,
                    destination = NegotiationDestination.MakeAnOffer.name,
                    itemId = itemId,
                    isCounterOffer = isCounterOffer,
                    buyerId = buyerId,
                    sellerId = sellerId
                )
            )
        }
    }

    /**
     * The offerId is stored as conversationId and isFromBuyer as userFromBuyer. No item, buyer or
     * seller ids are set.
     */
    override fun newAcceptOfferIntent(
        context: Context,
        offerId: String,
        isFromBuyer: Boolean,
        itemType: String
    ): Intent {
        return Intent(context, NegotiationOfferActivity::class.java).apply {
            putExtra(
                EXTRA_NEGOTIATION_ARGS,
                NegotiationArgs(
                    itemType = itemType,
                    destination = NegotiationDestination.AcceptOffer.name,
                    userFromBuyer = isFromBuyer,
                    conversationId = offerId,
                )
            )
        }
    }

    /**
     * Shaped like the accept intent, but it also carries itemId and the nullable buyerId.
     */
    override fun newDeclineOfferIntent(
        context: Context,
        isFromBuyer: Boolean,
        offerId: String,
        itemType: String,
        itemId: String,
        buyerId: String?
    ): Intent {
        return Intent(context, NegotiationOfferActivity::class.java).apply {
            putExtra(
                EXTRA_NEGOTIATION_ARGS,
                NegotiationArgs(
                    itemType = itemType,
                    destination = NegotiationDestination.DeclineOffer.name,
                    itemId = itemId,
                    userFromBuyer = isFromBuyer,
                    conversationId = offerId,
                    buyerId = buyerId,
                )
            )
        }
    }

    /**
     * The item type is fixed to the bundle raw value, so callers supply only the offer id, stored
     * as conversationId.
     */
    override fun newBundleOfferIntent(
        context: Context,
        offerId: String
    ): Intent {
        return Intent(context, NegotiationOfferActivity::class.java).apply {
            putExtra(
                EXTRA_NEGOTIATION_ARGS,
                NegotiationArgs(
                    itemType = ItemType.BUNDLE.rawValue,
                    destination = NegotiationDestination.ShowBundleInfo.name,
                    conversationId = offerId,
                )
            )
        }
    }

    companion object {
        /**
         * Intent extra key for the NegotiationArgs; whatever reads the args must use this same
         * key.
         */
        const val EXTRA_NEGOTIATION_ARGS = "extra_negotiation_args"
    }
}
