/*
 * Extensions on java.util.Calendar for copying, day comparisons, week-day numbering, month counts,
 * day-by-day ranges and shorthand field accessors. copy clones the receiver, and rangeTo and until
 * build on it, so they return new instances. midnight and the property setters change the receiver
 * in place.
 */
package fr.ixvator.libraries.standardlibraryextensions.calendar

import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import java.util.Calendar

/**
 * The transform runs on the clone only, so the receiver is never changed.
 */
fun Calendar.copy(transform: Calendar.() -> Unit = {}): Calendar {
    return (this.clone() as Calendar).apply(transform)
}

/**
 * Ranges to a copy of other moved back one day, which leaves other's day out: day 1 until day 4
 * gives days 1 to 3, and a day until itself gives an empty list.
 */
fun Calendar.until(other: Calendar): List<Calendar> = this.rangeTo(other.copy().apply { add(Calendar.DATE, -1) })

fun Calendar.isSameDayAs(other: Calendar?): Boolean = other != null && CalendarHelper.compareDays(this, other) == 0

/**
 * A null other gives false, because isSameDayAs checks for null and Calendar.before returns false
 * for a non-Calendar argument.
 */
fun Calendar.isSameDayOrBeforeAs(other: Calendar?): Boolean = this.isSameDayAs(other) || this.before(other)

/**
 * Return week day index where Monday is 1.
 */
val Calendar.indexOfDayInWeek: Int
    get() = when (this.get(Calendar.DAY_OF_WEEK)) {
        // Calendar numbers Sunday 1 and Saturday 7, so Sunday becomes 7 and Monday (2) to Saturday
        // (7) become 1 to 6.
        Calendar.SUNDAY -> 7
        else -> this.get(Calendar.DAY_OF_WEEK) - 1
    }

fun Calendar.isLastDayOfWeek(): Boolean = this[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY

val Calendar.lastDayOfMonth: Calendar
    get() = copy().apply { set(Calendar.DATE, getActualMaximum(Calendar.DATE)) }

/**
 * Counts month boundaries and ignores days: from December of one year to January of the next gives
 * 12 + (0 - 11) = 1.
 */
fun Calendar.numberOfMonthsUntil(other: Calendar): Int {
    return if (this.after(other)) {
        0
    } else {
        (other[Calendar.YEAR] - this[Calendar.YEAR]) * 12 + (other[Calendar.MONTH] - this[Calendar.MONTH])
    }
}

/**
 * Returns a copy of every day from this calendar up to [other], both included.
 */
operator fun Calendar.rangeTo(other: Calendar): List<Calendar> {
    // Returns an empty list when the start is later than other, including on the same day at a
    // later time.
    if (this.after(other)) return emptyList()

    val calendarList = mutableListOf<Calendar>()
    val firstCal = this.copy()

    // Stops at other's day, so the final element is always other's copy, never a stepped day.
    while (firstCal.before(other) && !firstCal.isSameDayAs(other)) {
        calendarList.add(firstCal.copy())
        firstCal.add(Calendar.DATE, 1)
    }

    calendarList.add(other.copy())
    return calendarList
}

/**
 * Changes the receiver in place and clears hour, minute and second but not milliseconds.
 */
fun Calendar.midnight() {
    set(Calendar.SECOND, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.HOUR_OF_DAY, 0)
}

var Calendar.year: Int
    get() = get(Calendar.YEAR)
    set(value) {
        set(Calendar.YEAR, value)
    }

var Calendar.month: Int
    get() = get(Calendar.MONTH)
    set(value) {
        set(Calendar.MONTH, value)
    }

var Calendar.dayOfWeek: Int
    get() = get(Calendar.DAY_OF_WEEK)
    set(value) {
        set(Calendar.DAY_OF_WEEK, value)
    }

var Calendar.dayOfMonth: Int
    get() = get(Calendar.DAY_OF_MONTH)
    set(value) {
        set(Calendar.DAY_OF_MONTH, value)
    }

var Calendar.dayOfYear: Int
    get() = get(Calendar.DAY_OF_YEAR)
    set(value) {
        set(Calendar.DAY_OF_YEAR, value)
    }

var Calendar.hourOfDay: Int
    get() = get(Calendar.HOUR_OF_DAY)
    set(value) {
        set(Calendar.HOUR_OF_DAY, value)
    }

var Calendar.minute: Int
    get() = get(Calendar.MINUTE)
    set(value) {
        set(Calendar.MINUTE, value)
    }

var Calendar.second: Int
    get() = get(Calendar.SECOND)
    set(value) {
        set(Calendar.SECOND, value)
    }
