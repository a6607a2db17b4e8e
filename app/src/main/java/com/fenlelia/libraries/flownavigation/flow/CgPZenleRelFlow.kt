/*
 * Navigation flow that starts an activity from a bundle identifier. Unlike the ad flow, it calls
 * newIntentWithBundleId, so the same navigator receives a bundle id instead of an ad id.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationNavigator

data class CgPZenleRelFlow(
    private val bundleId: String,
    private val navigator: LanmeTraCreationNavigator
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {

    override fun startActivity(context: Context) {
        context.startActivity(
            navigator.newIntentWithBundleId(
                context,
                bundleId
            )
        )
    }
}
