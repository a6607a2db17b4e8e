package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.daltador.VehicleLanreBexNavigator
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

/**
 * The navigation flow represents a navigation to the seller landing of the P2P vehicle
 *
 * @property listId the listing id
 * @property from The source of this flow to introduce the current context
 * @property navigator The navigator used to open the seller landing feature.
 */
data class P2PVehicleLanreBexFlow(
    val listId: String,
    val from: String,
    val navigator: VehicleLanreBexNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    /**
     * Opens the seller landing for listId. The entry point is always MESSAGING, so tracking
     * attributes every launch through this flow to messaging, whatever value the flow was built
     * with for from.
     */
    override fun startActivity(context: Context) {
        // The navigator builds the intent, so its extras stay owned by the feature.
        context.startActivity(
            navigator.newIntent(
                context = context,
                listId = listId,
                entryPoint = P2PVehicleEntryPoint.MESSAGING
            )
        )
    }
}
