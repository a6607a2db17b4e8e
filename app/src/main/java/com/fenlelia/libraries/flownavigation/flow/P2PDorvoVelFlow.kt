package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.dorvovel.P2PDorvoVelNavigator

/**
 * Navigation flow to P2P Vehicle refund screen.
 * @param agreementId the agreement ID
 * @param refundNavigator the navigator provided by a vehicle feature module
 */
data class P2PDorvoVelFlow(
    private val agreementId: String,
    val refundNavigator: P2PDorvoVelNavigator
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {
    /**
     * This flow always passes false as the third argument, and only the agreement ID comes from
     * the caller.
     */
    override fun startActivity(context: Context) {
        context.startActivity(refundNavigator.newIntent(context, agreementId, false))
    }
}
