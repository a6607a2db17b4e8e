package fr.ixvator.features.booking

import android.os.Parcelable
import fr.ixvator.core.Price
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * Represents the dates selected by the user for the booking.
 */
@Parcelize
data class BookingDatesResult(
    val checkIn: LocalDate,
    val checkOut: LocalDate,
    val priceOfStay: Price
) : Parcelable
