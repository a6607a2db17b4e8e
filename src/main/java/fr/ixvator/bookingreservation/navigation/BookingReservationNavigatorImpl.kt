/*
 * Builds the intent that opens the booking reservation screen. It picks the new or old activity
 * from a remote feature flag and attaches the reservation and its origin as extras under the
 * companion's keys.
 */
package fr.ixvator.bookingreservation.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import fr.ixvator.bookingreservation.ui.BookingReservationActivity
import fr.ixvator.bookingreservation.ui.OldBookingReservationActivity
import fr.ixvator.config.entity.HolidaysRemoteFeatureFlags
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.features.booking.BookingReservationNavigator
import javax.inject.Inject

internal class BookingReservationNavigatorImpl @Inject constructor() : BookingReservationNavigator {

    override fun newIntent(
        context: Context,
        bookingReservation: BookingReservation,
        bookingOrigin: BookingOrigin
    ): Intent {
        // The flag is read on each call, so a change in its value affects the next intent built.
        val clazz = if (HolidaysRemoteFeatureFlags.NewBookingReservationFunnel.isEnabled) {
            BookingReservationActivity::class.java
        } else {
            OldBookingReservationActivity::class.java
        }
        // The origin is cast to Parcelable so the Parcelable putExtra overload is chosen; the cast
        // throws ClassCastException for an origin that is not Parcelable.
        return Intent(context, clazz)
            .putExtra(BOOKING_RESERVATION_KEY, bookingReservation)
            .putExtra(BOOKING_ORIGIN_KEY, bookingOrigin as Parcelable)
    }

    companion object {
        /**
         * Extras are stored under these keys, so any code reading them must use the same strings.
         */
        const val BOOKING_RESERVATION_KEY: String = "booking_reservation"
        const val BOOKING_ORIGIN_KEY: String = "booking_origin"
    }
}
