package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.vehicleavailability.RefuseSecuredPaymentNavigator

/**
 * Represents the flow to navigate to the screen refusing a P2P vehicle secured payment proposal.
 */
public data class P2PVehicleRefuseFlow(
    @JvmField val agreementId: String,
    @JvmField val navigator: RefuseSecuredPaymentNavigator
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {

    /**
     * Only the agreement id is passed; unlike the other flows, no entry point or review flag is
     * sent to this screen.
     */
    override fun startActivity(context: Context) {
        context.startActivity(navigator.newIntent(context, agreementId))
    }
}
