/*
 * Checks the EventStatus list each BookingStatus maps to: APPROVED expands to four stages, WAITING
 * and REFUSED to one each.
 */
package fr.ixvator.features.melvania.mappers

import app.booking.host.EventStatus
import fr.ixvator.features.melvania.entities.BookingStatus
import org.junit.Assert.assertEquals
import org.junit.Test

class BookingStatusMapperTest {

    @Test
    fun `an approved filter covers every stage after acceptance, a refused one the cancelled bookings`() {
        // assertEquals on lists compares by position, so the order FORTHCOMING, IN_PROGRESS,
        // FINISHED, DONE is part of the rule.
        assertEquals(
            listOf(EventStatus.FORTHCOMING, EventStatus.IN_PROGRESS, EventStatus.FINISHED, EventStatus.DONE),
            BookingStatus.APPROVED.toHostAdBookingStatusList(),
        )
        assertEquals(listOf(EventStatus.WAITING), BookingStatus.WAITING.toHostAdBookingStatusList())
        assertEquals(listOf(EventStatus.CANCELLED), BookingStatus.REFUSED.toHostAdBookingStatusList())
    }
}
