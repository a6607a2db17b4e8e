/*
 * Launch asks the injected intent factory for an intent for the booking, marked as coming from the
 * messaging section, and starts it.
 */
package app.flow4

import android.content.Context
import fr.ixvator.features.gardalio.GardaLioOriginalSection
import brivator.MeldeVikIntentFactory

data class GardaLioFlow(
    val bookingId: String,
    val gardaLioNavigator: MeldeVikIntentFactory,
) : NavigationFlow(), ActivityFlow {

    override fun launch(context: Context) {
        // The section argument is fixed to MESSAGING, so every launch of this flow reports the
        // same origin.
        val intent = gardaLioNavigator.createIntent(
            context,
            bookingId,
            GardaLioOriginalSection.MESSAGING
        )

        context.startActivity(intent)
    }
}
