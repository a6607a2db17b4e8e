/*
 * Launches the vehicle warranty refund activity, using an intent the navigator builds from the
 * context and agreement id, then started by that context.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.dorvovel.P2PDorvoVelNavigator

data class P2PVehicleWarrantyRefundFlow constructor(
    private val agreementId: String,
    private val refundNavigator: P2PDorvoVelNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    override fun startActivity(context: Context) {
        context.startActivity(
            refundNavigator.newIntent(
                context,
                agreementId,
                true
            )
        )
    }
}
