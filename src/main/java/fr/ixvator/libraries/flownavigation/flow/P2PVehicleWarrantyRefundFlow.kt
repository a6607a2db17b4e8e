package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.dorvovel.P2PDorvoVelNavigator

/**
 * The navigation flow represents a navigation to the warranty refund feature of the P2P vehicle
 *
 * @property agreementId the agreement id
 * @property refundNavigator The navigator used to open the P2P vehicle refund.
 */
data class P2PVehicleWarrantyRefundFlow(
    val agreementId: String,
    val refundNavigator: P2PDorvoVelNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    /**
     * Opens the refund screen for the agreement and asks it to return an intent when it finishes.
     */
    override fun startActivity(context: Context) {
        // shouldReturnIntentOnFinish is always true from this flow, so the refund screen is
        // expected to hand back an intent when it finishes.
        context.startActivity(
            refundNavigator.newIntent(
                context = context,
                agreementId = agreementId,
                shouldReturnIntentOnFinish = true
            )
        )
    }
}
