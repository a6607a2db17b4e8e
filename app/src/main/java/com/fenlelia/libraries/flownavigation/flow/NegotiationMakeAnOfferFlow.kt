package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.negotiation.navigator.NegotiationNavigator

/**
 * Flow that opens the negotiation screen for making an offer on an item, launched as an activity.
 */
data class NegotiationMakeAnOfferFlow(
    private val isFromBuyer: Boolean,
    private val itemType: String,
    private val itemId: String,
    private val buyerId: String?,
    private val sellerId: String?,
    val isCounterOffer: Boolean,
    val navigator: NegotiationNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    /**
     * sellerId and isCounterOffer are sent with the values this flow holds.
     */
    override fun startActivity(context: Context) {
        val intent = navigator.newIntent(
            context = context,
            isFromBuyer = isFromBuyer,
            itemType = itemType,
            itemId = itemId,
            buyerId = buyerId,
            sellerId = sellerId,
            isCounterOffer = isCounterOffer
        )
        context.startActivity(intent)
    }
}
