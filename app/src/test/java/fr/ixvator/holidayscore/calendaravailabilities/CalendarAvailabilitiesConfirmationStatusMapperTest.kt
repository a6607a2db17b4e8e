/*
 * Checks generateCalendarAvailabilitiesConfirmationStatus against one fixed day. The function
 * takes two flags, today's date and an optional confirmation date. The two flags are settled
 * before the age of the confirmation is looked at.
 */
package fr.ixvator.holidayscore.calendaravailabilities

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class CalendarAvailabilitiesConfirmationStatusMapperTest {

    /**
     * Fixed on 31 March so the day counts are exact: 2 March is 29 days earlier and 1 March is 30.
     */
    private val today = LocalDate.of(2024, 3, 31)

    @Test
    fun `the flag and bookability come first, then the age of the confirmation decides`() {
        assertEquals(
            CalendarAvailabilitiesConfirmationStatus.NotApplicable,
            generateCalendarAvailabilitiesConfirmationStatus(false, false, today, null),
        )
        // Bookability wins over the date: a confirmation made today still gives the not-bookable
        // status.
        assertEquals(
            CalendarAvailabilitiesConfirmationStatus.NotConfirmedAdNotBookable,
            generateCalendarAvailabilitiesConfirmationStatus(true, false, today, today),
        )
        assertEquals(
            CalendarAvailabilitiesConfirmationStatus.NeverConfirmed,
            generateCalendarAvailabilitiesConfirmationStatus(true, true, today, null),
        )
        assertEquals(
            CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed(29),
            generateCalendarAvailabilitiesConfirmationStatus(true, true, today, LocalDate.of(2024, 3, 2)),
        )
        // One day older than the case above, so an age of 30 days already counts as former.
        assertEquals(
            CalendarAvailabilitiesConfirmationStatus.FormerlyConfirmed,
            generateCalendarAvailabilitiesConfirmationStatus(true, true, today, LocalDate.of(2024, 3, 1)),
        )
    }
}
