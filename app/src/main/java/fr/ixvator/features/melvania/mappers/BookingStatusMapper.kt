/*
 * Expands one booking status filter into the host event statuses it covers, so a waiting or
 * refused filter matches one status and an approved filter matches four later stages.
 */
package fr.ixvator.features.melvania.mappers

import fr.ixvator.features.melvania.entities.BookingStatus
import app.booking.host.EventStatus

internal fun BookingStatus.toHostAdBookingStatusList(): List<EventStatus> {
    return when (this) {
        BookingStatus.WAITING -> listOf(EventStatus.WAITING)
        BookingStatus.APPROVED -> listOf(
            EventStatus.FORTHCOMING,
            EventStatus.IN_PROGRESS,
            EventStatus.FINISHED,
            EventStatus.DONE
        )
        BookingStatus.REFUSED -> listOf(EventStatus.CANCELLED)
    }
}
