package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.cyvaza.TransferNegotiationNavigator

/**
 * Navigation flow to P2P Vehicle transfer screen.
 * @param navigator the navigator provided by a vehicle feature module
 * @param agreementId the agreement ID
 */
data class P2PVehicleTransferFlow(
    private val agreementId: String,
    val navigator: TransferNegotiationNavigator
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {
    /**
     * The intent is built from the context passed in, which also starts it, with the agreement ID
     * as the only extra input.
     */
    override fun startActivity(context: Context) {
        context.startActivity(navigator.newIntent(context, agreementId))
    }
}
