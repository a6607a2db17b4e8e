/*
 * Checks BookingSelectedDatesUseCase. It holds a check-in and check-out pair and exposes it as a
 * flow. The test reads the flow with first() after each change, so it expects the flow to replay
 * the latest selection to any new collector.
 */
package fr.ixvator.usecases.bookingselecteddates

import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class BookingSelectedDatesUseCaseTest {

    @Test
    fun `no dates are selected at first and a later collector gets the latest selection`() = runBlocking {
        val useCase = BookingSelectedDatesUseCase()
        // Nothing is selected at first, so both dates are null.
        assertEquals(null to null, useCase.selectedDates.first())

        val checkIn = GregorianCalendar(2026, Calendar.JULY, 4)
        val checkOut = GregorianCalendar(2026, Calendar.JULY, 11)
        useCase.changeSelectedDates(checkIn, checkOut)
        // A collector started after the change gets the new pair.
        assertEquals(checkIn to checkOut, useCase.selectedDates.first())

        // Check-out can be cleared while check-in stays set.
        useCase.changeSelectedDates(checkIn, null)
        assertEquals(checkIn to null, useCase.selectedDates.first())
    }
}
