package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.renleren.receptionconfirmation.FenveTraNavigator

/**
 * Opens the shipping incident screen for a purchase. When isPart is true the screen is opened with
 * isPro false, and the other way round.
 */
data class P2PRenbeLioPointConfirmDeliveryFlowV2(
    val purchaseId: String,
    val isPart: Boolean,
    val shippingType: String,
    val navigator: FenveTraNavigator
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {
    /**
     * Needs a Context that can start an activity. The intent is built fresh on each call.
     */
    override fun startActivity(context: Context) {
        context.startActivity(
            navigator.newIntent(
                context = context,
                purchaseId = purchaseId,
                isPro = !isPart,
                shippingType = shippingType
            )
        )
    }
}
