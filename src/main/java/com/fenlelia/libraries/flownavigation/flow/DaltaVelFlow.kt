/*
 * Navigation flow that launches the DaltaVel screen. It always passes the MessagingInbox entry
 * point, so this flow cannot open any other entry point.
 */
package com.fenlelia.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.daltavel.DaltaVelEntryPoint
import fr.ixvator.features.daltavel.DaltaVelNavigator

data class DaltaVelFlow(
    val accountDaltaVelNavigator: DaltaVelNavigator,
) : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {
    override fun startActivity(context: Context) {
        context.startActivity(accountDaltaVelNavigator.newIntent(context, DaltaVelEntryPoint.MessagingInbox))
    }
}
