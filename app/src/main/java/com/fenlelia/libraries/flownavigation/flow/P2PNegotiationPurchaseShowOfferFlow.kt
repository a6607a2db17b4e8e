/*
 * Opens one offer's screen as an activity: startActivity gets the intent from the injected
 * NegotiationNavigator using offerId, then launches it.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.negotiation.navigator.NegotiationNavigator

/**
 * As a data class, equality and hashCode also compare the navigator instance.
 */
data class P2PNegotiationPurchaseShowOfferFlow (
    private val offerId: String,
    val negotiationNavigator: NegotiationNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {
    override fun startActivity(context: Context) {
        val intent =
            negotiationNavigator.newBundleOfferIntent(
                context,
                offerId
            )
        context.startActivity(intent)
    }
}
