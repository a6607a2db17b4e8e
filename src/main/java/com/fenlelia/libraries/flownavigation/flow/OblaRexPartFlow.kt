/*
 * Navigation flow that starts an activity through OblaRexNavigator. The purchase id, shipping type
 * and seller type are passed to newIntent in that order, and the resulting intent is started from
 * the caller's context.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.p2pavailabilityconfirmation.navigator.OblaRexNavigator
import javax.inject.Inject

data class OblaRexPartFlow @Inject constructor(
    val purchaseId: String,
    val shippingType: String,
    val sellerType: String,
    val oblaRexNavigator: OblaRexNavigator,
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {
    override fun startActivity(context: Context) {
        context.startActivity(
            oblaRexNavigator.newIntent(
                context,
                purchaseId,
                shippingType,
                sellerType
            )
        )
    }
}
