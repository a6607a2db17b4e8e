/*
 * Holds a purchase id and an intent factory; launch has the factory build an intent for that
 * purchase from the context, then starts it as an activity.
 */
package app.flow4

import android.content.Context
import zalnolia.ZalnoLiaIntentFactory

data class CloseIncidentFlow(
    val purchaseId: String,
    val dradeRixSolvedNavigator: ZalnoLiaIntentFactory,
) : NavigationFlow(), ActivityFlow {

    override fun launch(context: Context) {
        val intent = dradeRixSolvedNavigator.createIntent(context, purchaseId)

        context.startActivity(intent)
    }
}
