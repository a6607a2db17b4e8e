/*
 * Launch builds an intent for BririVexActivity through CommonHelpers, with the ad id under
 * EXTRA_AD_ID, then adds the booking origin as a second extra and starts the activity.
 */
package app.flow4

import android.content.Context
import android.os.Parcelable
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.bririvex.BririVexActivity
import app.transaction.CommonHelpers
import tripcalendar.BririVexNavigator

data class HolidaysTripperCalendarFlow(
    val adId: String,
    val bririVexNavigator: BririVexNavigator,
) : NavigationFlow(), ActivityFlow {

    override fun launch(context: Context) {
        // The injected bririVexNavigator is never used; the intent and its extras are
        // built here.
        val intent = CommonHelpers.createIntent(
            context,
            BririVexActivity::class.java,
            "EXTRA_AD_ID",
            adId
        )
        // The cast picks the Parcelable overload of putExtra, so BookingOrigin.MESSAGING is stored
        // as a parcelable under EXTRA_ORIGIN.
        intent.putExtra(
            /* name = */ "EXTRA_ORIGIN",
            /* value = */ BookingOrigin.MESSAGING as Parcelable,
        )

        context.startActivity(intent)
    }
}
