/*
 * Launches the availability-confirmation screen for a purchase. A new navigator is created on each
 * call and given the purchase id plus fixed values for the shipping type and the seller type.
 */
package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexNavigator
import fr.ixvator.libraries.flownavigation.flow.NavigationFlowBehavior.ActivityBehavior
import fr.ixvator.p2pcore.SellerType

data class P2PRenbeLioPointConfirmAvailabilityFlow(val purchaseId: String) : NavigationFlow(), ActivityBehavior {
    override fun startActivity(context: Context) {
        context.startActivity(
            OblaRexNavigator().newIntent(
                context = context,
                purchaseId = purchaseId,
                shippingType = "pickup_drop_off_point",
                hultSpaceType = SellerType.PART.value
            )
        )
    }
}
