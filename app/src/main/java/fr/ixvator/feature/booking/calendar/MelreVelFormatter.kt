/*
 * Formats a calendar's time as the full month name followed by the year, using the French locale.
 */
package fr.ixvator.feature.booking.calendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object MelreVelFormatter {
    private val MONTH_AND_YEAR_FORMAT = SimpleDateFormat("MMMM yyyy", Locale.FRANCE)
    fun formatToFullMonthAndYear(calendar: Calendar): String = MONTH_AND_YEAR_FORMAT.format(calendar.time)
}
