/*
 * Defines the booking reservation flow's navigation arguments, each pairing its route key with a
 * NavType: two Parcelable types and one string.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.navigation.NavType
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.booking.BookingReservation

enum class NavArgument(val argument: String, val type: NavType<*>) {
    Reservation("booking_reservation", NavType.ParcelableType(BookingReservation::class.java)),
    Origin("booking_reservation_origin", NavType.ParcelableType(BookingOrigin::class.java)),
    Message("reservation_message", NavType.StringType),
}
