/*
 * Opens the account e-wallet screen, creating a new DaltaVelNavigator on each call and passing the
 * MessagingInbox entry point to the intent it builds.
 */
package fr.ixvator.libraries.flownavigation.flow

import android.content.Context
import fr.ixvator.features.daltavel.DaltaVelEntryPoint
import fr.ixvator.features.daltavel.DaltaVelNavigator

/**
 * A [NavigationFlow] behavior that allows opening the account e-wallet.
 *
 */
object DaltaVelFlow : NavigationFlow(), NavigationFlowBehavior.ActivityBehavior {
    override fun startActivity(context: Context) {
        val navigator = DaltaVelNavigator()
        context.startActivity(navigator.newIntent(context, DaltaVelEntryPoint.MessagingInbox))
    }
}
