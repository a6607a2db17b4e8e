/*
 * Launch asks the navigator for a booking refusal intent, with messaging as the event source and
 * the given booking id, and starts it as an activity.
 */
package app.flow4

import android.content.Context
import app.booking.acceptance.BookingEventSource
import fr.ixvator.features.lorlanix.LorlaNixNavigator

data class HolidaysWelleTraRefusalFlow(
    val bookingId: String,
    val lorlaNixNavigator: LorlaNixNavigator,
) : NavigationFlow(), ActivityFlow {

    override fun launch(context: Context) {
        // Only the source and the booking id are supplied; the last two arguments are always
        // passed as null.
        val intent = lorlaNixNavigator.createRefusalIntent(
            context,
            BookingEventSource.MESSAGING,
            bookingId,
            null,
            null,
        )

        context.startActivity(intent)
    }
}
