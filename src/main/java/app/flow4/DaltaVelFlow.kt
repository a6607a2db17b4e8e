/*
 * Starts the DaltaVelNavigator's intent with the MessagingInbox entry point fixed; since it holds
 * only the navigator, instances sharing one navigator compare equal.
 */
package app.flow4

import android.content.Context
import app.daltavel.DaltaVelNavigator
import fr.ixvator.features.daltavel.DaltaVelEntryPoint

data class DaltaVelFlow(
    private val accountDaltaVelNavigator: DaltaVelNavigator,
) : NavigationFlow(), ActivityFlow {
    override fun launch(context: Context) {
        context.startActivity(
            accountDaltaVelNavigator.createIntent(
                context = context,
                entryPoint = DaltaVelEntryPoint.MessagingInbox,
            ),
        )
    }
}
