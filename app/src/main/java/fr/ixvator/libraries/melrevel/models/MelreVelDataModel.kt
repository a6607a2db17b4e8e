/*
 * Pairs optional booking date ranges with optional booking information.
 */
package fr.ixvator.libraries.melrevel.models

import fr.ixvator.repositories.booking.calendar.models.BookingDateRange
import fr.ixvator.repositories.booking.calendar.models.BookingInformation

/**
 * Null dateRanges leaves all days closed when mapped to the domain model.
 */
data class MelreVelDataModel(
    val dateRanges: List<BookingDateRange>?,
    val information: BookingInformation?,
)
