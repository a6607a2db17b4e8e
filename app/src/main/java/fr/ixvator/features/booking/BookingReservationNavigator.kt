/*
 * Declares one factory that turns a BookingReservation and its BookingOrigin into an Intent.
 */
package fr.ixvator.features.booking

import android.content.Context
import android.content.Intent

interface BookingReservationNavigator {
    fun newIntent(
        context: Context,
        bookingReservation: BookingReservation,
        bookingOrigin: BookingOrigin,
    ): Intent
}
