package fr.ixvator.libraries.melrevel.models

import fr.ixvator.repositories.booking.models.response.BookingDateRange
import fr.ixvator.repositories.booking.models.response.BookingInformation

/**
 * Both fields may be null; the domain mapping then treats every day as closed and the calendar as
 * not bookable.
 */
data class MelreVelDataModel(
    val dateRanges: List<BookingDateRange>?,
    val information: BookingInformation?,
)
