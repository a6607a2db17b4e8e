/*
 * Maps a BookingHostRefusal to LegacyBookingRefusedUI by copying its start and end dates
 * unchanged.
 */
@file:JvmName("LegacyBookingRefusedUIKt")

package fr.ixvator.features.lorlanix.models

import fr.ixvator.usecases.bookingmanagement.entities.BookingHostRefusal

fun BookingHostRefusal.toBookingRefusedUI(): LegacyBookingRefusedUI {
    return LegacyBookingRefusedUI(
        startDate = startDate,
        endDate = endDate
    )
}
