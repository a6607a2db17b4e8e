/*
 * Starts the activity that the held NegotiationNavigator builds to accept one offer, passing
 * whether it comes from the buyer.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.negotiation.navigator.NegotiationNavigator
import fr.ixvator.p2pcore.models.ItemType

data class NegotiationAcceptOfferFlow(
    private val offerId: String,
    private val isFromBuyer: Boolean,
    val navigator: NegotiationNavigator
) :
    NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {
    override fun startActivity(context: Context) {
        // The item type is always the ad raw value here.
        context.startActivity(
            navigator.newAcceptOfferIntent(
                context,
                offerId,
                isFromBuyer,
                ItemType.AD.rawValue
            )
        )
    }

}
