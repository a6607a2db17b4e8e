/*
 * Checks generateCalendarAvailabilitiesConfirmation against a fixed today, and
 * generateConfirmationDateTextResource for single day counts. No confirmation date gives
 * NeverConfirmed, and a date 30 days back gives FormerlyConfirmed(30). A date after today gives
 * RecentlyConfirmed with 0 days and the today text.
 */
package fr.ixvator.holidayscore.calendarAvailabilities

import fr.ixvator.common.android.TextResource
import fr.ixvator.holidayscore.R
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class CalendarAvailabilitiesConfirmationMapperTest {
    /**
     * Fixed so day differences are exact: 1 March to 31 March 2024 is 30 days.
     */
    private val today = LocalDate.of(2024, 3, 31)

    @Test
    fun `no date is never confirmed, 30 days is former, a future date counts as today`() {
        assertEquals(CalendarAvailabilitiesConfirmation.NeverConfirmed, generateCalendarAvailabilitiesConfirmation(today, null))
        assertEquals(
            CalendarAvailabilitiesConfirmation.Confirmed.FormerlyConfirmed(30),
            generateCalendarAvailabilitiesConfirmation(today, LocalDate.of(2024, 3, 1)),
        )
        // A date two days ahead yields 0 days rather than a negative count.
        assertEquals(
            CalendarAvailabilitiesConfirmation.Confirmed.RecentlyConfirmed(
                0,
                TextResource.fromStringId(R.string.holidayscore_calendar_availabilities_confirmation_info_update_date_today),
            ),
            generateCalendarAvailabilitiesConfirmation(today, today.plusDays(2)),
        )
    }

    @Test
    fun `yesterday has its own text, other recent counts go into the days text`() {
        assertEquals(
            TextResource.fromStringId(R.string.holidayscore_calendar_availabilities_confirmation_info_update_date_yesterday),
            generateConfirmationDateTextResource(1),
        )
        // The count 29 is passed as the format argument of the days string.
        assertEquals(
            TextResource.fromStringId(R.string.holidayscore_calendar_availabilities_confirmation_info_update_date_nb_days, 29),
            generateConfirmationDateTextResource(29),
        )
    }
}
