/*
 * Opens the confirmation screen for one agreement's vehicle availability: startActivity asks the
 * stored navigator for an intent and launches it from the given context, passing no parent entry
 * point and the messaging entry point as the deeplink entry point.
 */
package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.vehicleavailability.ConfirmVehicleAvailabilityNavigator
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

/**
 * Represents the flow to navigate to the P2P vehicle availability confirmation screen.
 */
public data class P2PVehicleAvailabilityFlow(
    @JvmField val agreementId: String,
    @JvmField val navigator: ConfirmVehicleAvailabilityNavigator
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {

    override fun startActivity(context: Context) {
        // A new intent is built on every call from the flow's read-only fields, so calling it
        // again launches the same screen again.
        context.startActivity(
            navigator.newIntent(
                context = context,
                navParentEntryPoint = null,
                agreementId = agreementId,
                screenLaunchDeeplinkEntryPoint = P2PVehicleEntryPoint.MESSAGING
            )
        )
    }
}
