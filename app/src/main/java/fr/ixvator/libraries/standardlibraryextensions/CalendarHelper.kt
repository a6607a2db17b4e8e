/*
 * Builds and compares Calendar instances for day-level work, with weeks starting on Monday. Every
 * factory goes through now, so each result carries that week start. The date-based factories then
 * zero the time with midnight, while the timestamp and Date ones keep the exact instant.
 * Conversions to and from LocalDate pass through year and day-of-year, and day comparisons ignore
 * the time of day.
 */
package fr.ixvator.libraries.standardlibraryextensions

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

object CalendarHelper {

    const val daysInWeek = 7

    const val monthsInYear = 12

    fun now(locale: Locale = Locale.getDefault()): Calendar {
        return Calendar.getInstance(locale).apply {
            firstDayOfWeek = Calendar.MONDAY
        }
    }

    /**
     * Month is zero-based, as in Calendar.MONTH. Only hour, minute and second are zeroed.
     */
    fun from(year: Int, month: Int, dayOfMonth: Int, locale: Locale = Locale.getDefault()): Calendar {
        return now(locale).apply {
            this.year = year
            this.month = month
            this.dayOfMonth = dayOfMonth
            this.midnight()
        }
    }

    fun from(year: Int, dayOfYear: Int, locale: Locale = Locale.getDefault()): Calendar {
        return now(locale).apply {
            this.year = year
            this.dayOfYear = dayOfYear
            this.midnight()
        }
    }

    fun fromTimestamp(timestamp: Long, locale: Locale = Locale.getDefault()): Calendar {
        return now(locale).apply {
            time = Date(timestamp)
        }
    }

    fun fromDate(date: Date, locale: Locale = Locale.getDefault()): Calendar {
        return now(locale).apply {
            time = date
        }
    }

    fun fromLocalDate(date: LocalDate): Calendar {
        return from(date.year, date.dayOfYear)
    }

    fun toLocalDate(calendar: Calendar): LocalDate {
        return LocalDate.ofYearDay(calendar.year, calendar.dayOfYear)
    }

    /**
     * dayOfWeek counts from Monday as 0: 0 maps to index 2 (Monday), 5 maps to index 7 (Saturday),
     * and 6 or more maps to index 1 (Sunday).
     */
    fun singleLetterNameOf(dayOfWeek: Int, locale: Locale = Locale.getDefault()): String {
        val shortWeekDays = SimpleDateFormat("EEEEE", locale).dateFormatSymbols.shortWeekdays

        val day = if (dayOfWeek >= 6) {
            shortWeekDays[1]
        } else {
            shortWeekDays[dayOfWeek + 2]
        }

        return day.first().toString().uppercase()
    }

    /**
     * Orders by year, then by day of year, so two instants on the same calendar day give 0.
     */
    fun compareDays(first: Calendar, second: Calendar): Int {
        return when {
            // First year is smaller
            first.year < second.year -> -1
            // First year is greater
            first.year > second.year -> 1
            // First day is smaller
            first.dayOfYear < second.dayOfYear -> -1
            // First day is greater
            first.dayOfYear > second.dayOfYear -> 1
            // Same year & day
            else -> 0
        }
    }
}
