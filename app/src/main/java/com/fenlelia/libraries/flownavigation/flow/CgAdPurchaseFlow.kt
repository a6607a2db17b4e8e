/*
 * Navigation flow that starts an activity for an ad. The navigator builds the intent from the
 * context and adId, and the flow launches it from the given context.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationNavigator

data class CgAdPurchaseFlow(
    private val adId: String,
    val navigator: LanmeTraCreationNavigator
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {

    override fun startActivity(context: Context) {
        context.startActivity(
            navigator.newIntent(
                context,
                adId
            )
        )
    }
}
