/*
 * Declares the contract for building Intents that open the negotiation flow: making or countering
 * an offer, accepting or declining one, and showing bundle details. Callers pass the item, party
 * and offer identifiers that each case needs.
 */
package fr.ixvator.features.negotiation.navigator

import android.content.Context
import android.content.Intent

interface NegotiationNavigator {

    fun newIntent(
        context: Context,
        isFromBuyer: Boolean,
        itemType: String,
        itemId: String,
        buyerId: String?,
        sellerId: String?,
        isCounterOffer: Boolean
    ): Intent

    fun newAcceptOfferIntent(
        context: Context,
        offerId: String,
        isFromBuyer: Boolean,
        itemType: String
    ): Intent

    fun newDeclineOfferIntent(
        context: Context,
        isFromBuyer: Boolean,
        offerId: String,
        itemType: String,
        itemId: String,
        buyerId: String?
    ): Intent

    fun newBundleOfferIntent(context: Context, offerId: String): Intent
}
