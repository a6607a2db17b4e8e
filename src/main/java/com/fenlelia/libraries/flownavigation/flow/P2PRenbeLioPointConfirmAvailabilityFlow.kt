/*
 * Launches the availability-confirmation screen for one purchase, building the intent through a
 * new OblaRexNavigator each call.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexNavigator
import fr.ixvator.p2pcore.SellerType

data class P2PRenbeLioPointConfirmAvailabilityFlow(
    val purchaseId: String
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    override fun startActivity(context: Context) {
        // Only purchaseId varies per flow; the purchase type and seller type are the same for
        // every instance.
        val intent = OblaRexNavigator().newIntent(
            context = context,
            purchaseId = purchaseId,
            purchaseType = "pickup_drop_off_point",
            sellerType = SellerType.PART.value
        )
        context.startActivity(intent)
    }
}
