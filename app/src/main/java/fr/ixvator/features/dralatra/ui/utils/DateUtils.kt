/*
 * Turns a Date into a short display label: a lowercased string resource when the date falls on the
 * current day or the day before, and the date itself formatted as day, full month name and year
 * otherwise.
 */
package fr.ixvator.features.dralatra.ui.utils

import android.content.Context

import fr.ixvator.common.android.R
import fr.ixvator.common.extensions.date.format
import fr.ixvator.libraries.standardlibraryextensions.toCalendar
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import fr.ixvator.libraries.standardlibraryextensions.calendar.copy
import fr.ixvator.libraries.standardlibraryextensions.calendar.isSameDayAs

import java.util.Calendar
import java.util.Date
import java.util.Locale

internal fun Date.getFormattedDate(context: Context): String {
    val today = CalendarHelper.now()
    // Calendar.add on DAY_OF_YEAR rolls month and year over, so on the first day of a year this
    // lands on the last day of the previous year.
    val yesterday = today.copy { add(Calendar.DAY_OF_YEAR, -1) }

    return when {
        // Today is tested before yesterday, and Locale.ROOT keeps the lowercasing independent of
        // the device's language rules.
        toCalendar().isSameDayAs(today) -> context.getString(R.string.commonandroid_today_first_letter_capitalize).lowercase(
            Locale.ROOT
        )
        toCalendar().isSameDayAs(yesterday) -> context.getString(R.string.commonandroid_yesterday_first_letter_capitalize).lowercase(
            Locale.ROOT
        )
        else -> format("dd MMMM yyyy")
    }
}
