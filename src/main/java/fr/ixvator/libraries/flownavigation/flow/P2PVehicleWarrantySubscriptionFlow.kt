package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.vehiclewarranty.WarrantySubscriptionFormNavigator

/**
 * The navigation flow represents a navigation to the warranty subscription feature of the P2P vehicle
 *
 * @property agreementId the agreement id
 * @property navigator The navigator used to open the P2P vehicle warranty subscription form.
 */
data class P2PVehicleWarrantySubscriptionFlow(
    val agreementId: String,
    val navigator: WarrantySubscriptionFormNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    /**
     * Opens the warranty subscription form by agreement only, with no tracked entry point.
     */
    override fun startActivity(context: Context) {
        // Both availabilityId and entryPoint are null, so the form has only agreementId to work
        // from.
        context.startActivity(
            navigator.newIntent(
                context = context,
                availabilityId = null,
                agreementId = agreementId,
                entryPoint = null
            )
        )
    }
}
