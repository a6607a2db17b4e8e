package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.vehicleavailability.ConfirmVehicleUnavailabilityNavigator
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

/**
 * The navigation flow represents a navigation to the unavailability feature of the P2P vehicle
 *
 * @property agreementId the agreement id
 * @property navigator The navigator used to open the P2P vehicle unavailability confirmation.
 */
data class P2PVehicleUnavailabilityFlow(
    val agreementId: String,
    val navigator: ConfirmVehicleUnavailabilityNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    /**
     * Opens the unavailability confirmation by agreement, not by availability. The entry point is
     * fixed to MESSAGING for tracking.
     */
    override fun startActivity(context: Context) {
        // availabilityId is always null here, so the screen must work from agreementId alone.
        context.startActivity(
            navigator.newIntent(
                context = context,
                availabilityId = null,
                agreementId = agreementId,
                entryPoint = P2PVehicleEntryPoint.MESSAGING
            )
        )
    }
}
