/*
 * Turns a Calendar into its full month name in French followed by the four-digit year, using one
 * shared formatter.
 */
package fr.ixvator.libraries.melrevel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal object MelreVelFormatter {
    private val MONTH_AND_YEAR_FORMAT = SimpleDateFormat("MMMM yyyy", Locale.FRANCE)

    fun formatToFullMonthAndYear(calendar: Calendar): String =
        MONTH_AND_YEAR_FORMAT.format(calendar.time)
}
