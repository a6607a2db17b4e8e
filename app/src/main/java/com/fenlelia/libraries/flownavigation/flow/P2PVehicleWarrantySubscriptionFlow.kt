/*
 * Starts the warranty subscription form activity for one agreement through a navigator-built
 * intent; the navigator, unlike the agreement id, is public, so callers can read it.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.vehiclewarranty.WarrantySubscriptionFormNavigator

data class P2PVehicleWarrantySubscriptionFlow constructor(
    private val agreementId: String,
    val navigator: WarrantySubscriptionFormNavigator
) : NavigationFlow(),
    NavigationFlowBehavior.ActivityBehavior {

    override fun startActivity(context: Context) {
        context.startActivity(
            navigator.newIntent(
                context,
                null,
                agreementId,
                null
            )
        )
    }
}
