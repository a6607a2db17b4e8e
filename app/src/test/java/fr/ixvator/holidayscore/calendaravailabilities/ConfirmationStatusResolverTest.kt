/*
 * Checks ConfirmationStatusResolver.resolve from a fixed day, 30 June. The cases cover the age
 * limit of a confirmation, future dates and a missing date. They also show that the applicable
 * flag and bookability are decided first, and that allowing confirmation lets a non-bookable ad
 * reach the age check.
 */
package fr.ixvator.holidayscore.calendaravailabilities

import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class ConfirmationStatusResolverTest {

    private val today = LocalDate.of(2024, 6, 30)

    /**
     * The defaults make the ad applicable and bookable with confirmation not allowed, so each case
     * names only what it changes.
     */
    private fun resolve(date: LocalDate?, isApplicable: Boolean = true, isBookable: Boolean = true, isConfirmationAllowed: Boolean = false) =
        ConfirmationStatusResolver.resolve(isApplicable, isBookable, isConfirmationAllowed, today, date)

    @Test
    fun `a confirmation under thirty days is recent, a future one counts as today`() {
        assertEquals(CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed(29), resolve(today.minusDays(29)))
        assertEquals(CalendarAvailabilitiesConfirmationStatus.FormerlyConfirmed, resolve(today.minusDays(30)))
        // A date three days ahead gives an age of 0, never a negative age.
        assertEquals(CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed(0), resolve(today.plusDays(3)))
        assertEquals(CalendarAvailabilitiesConfirmationStatus.NeverConfirmed, resolve(null))
    }

    @Test
    fun `not applicable wins, and a non bookable ad needs confirmation allowed`() {
        assertEquals(CalendarAvailabilitiesConfirmationStatus.NotApplicable, resolve(today, isApplicable = false, isBookable = false))
        // With confirmation not allowed, a non-bookable ad gets its own status even though it was
        // confirmed today.
        assertEquals(CalendarAvailabilitiesConfirmationStatus.NotConfirmedAdNotBookable, resolve(today, isBookable = false))
        // Allowing confirmation lets the same non-bookable ad fall through to the age check, here
        // one day.
        assertEquals(
            CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed(1),
            resolve(today.minusDays(1), isBookable = false, isConfirmationAllowed = true),
        )
    }
}
