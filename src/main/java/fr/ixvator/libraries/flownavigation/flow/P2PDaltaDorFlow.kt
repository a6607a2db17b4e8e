package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.daltador.DaltaDorNavigator
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint

/**
 * Represents the flow to navigate to the P2P vehicle agreement screen.
 */
public data class P2PDaltaDorFlow(
    @JvmField val listId: String,
    /**
     * The source of the navigation flow.
     */
    @JvmField val from: String,
    @JvmField val navigator: DaltaDorNavigator
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {

    /**
     * The entry point is always MESSAGING and the from value is never passed on, so screen
     * tracking cannot tell sources apart through this flow.
     */
    override fun startActivity(context: Context) {
        context.startActivity(navigator.newIntent(context, listId, P2PVehicleEntryPoint.MESSAGING))
    }
}
