package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.vehicleavailability.P2PVehicleProposeSecuredPaymentNavigator

/**
 * Represents the flow to navigate to the P2P vehicle secured payment proposition screen.
 */
public data class P2PVehiclePropositionFlow(
    @JvmField val listId: String,
    @JvmField val encodedData: String,
    @JvmField val navigator: P2PVehicleProposeSecuredPaymentNavigator
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {

    /**
     * The encoded data is forwarded unchanged; this flow neither decodes nor checks it, so the
     * screen must handle bad input.
     */
    override fun startActivity(context: Context) {
        context.startActivity(navigator.newIntent(context, listId, encodedData))
    }
}
