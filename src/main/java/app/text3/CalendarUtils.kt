/*
 * Builds Calendar objects in the default locale with Monday as the first day of the week. A
 * calendar can be built from separate year, month and day fields, from a LocalDate, or from epoch
 * milliseconds. The first two pass the result through TextComponent.normalize before returning it.
 */
package app.text3

import app.notificationpreferences.ui.TextComponent
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

object CalendarUtils {

    @JvmStatic
    fun calendarOf(year: Int, month: Int, day: Int): Calendar {
        val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        TextComponent.normalize(calendar)
        return calendar
    }

    /**
     * The day of the year is set instead of month and day, so LocalDate's month (which starts at
     * 1) never has to be converted. For example, 2024-03-01 is day 61.
     */
    @JvmStatic
    fun fromLocalDate(date: LocalDate): Calendar {
        val targetYear = date.year
        val targetDayOfYear = date.dayOfYear

        val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.set(Calendar.YEAR, targetYear)
        calendar.set(Calendar.DAY_OF_YEAR, targetDayOfYear)
        TextComponent.normalize(calendar)
        return calendar
    }

    @JvmStatic
    fun fromMillis(millis: Long): Calendar {
        val calendar: Calendar = Calendar.getInstance(Locale.getDefault())
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.time = Date(millis)
        return calendar
    }
}
