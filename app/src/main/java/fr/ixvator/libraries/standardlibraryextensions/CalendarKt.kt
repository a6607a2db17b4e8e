/*
 * Adds property access to Calendar fields and day-level helpers built on CalendarHelper. The
 * setters write into the receiver, while copy, until, rangeTo and lastDayOfMonth work on clones
 * and leave the receiver unchanged.
 */
package fr.ixvator.libraries.standardlibraryextensions

import java.util.Calendar

var Calendar.year: Int
    get() = get(Calendar.YEAR)
    set(value) = set(Calendar.YEAR, value)

var Calendar.month: Int
    get() = get(Calendar.MONTH)
    set(value) = set(Calendar.MONTH, value)

var Calendar.dayOfWeek: Int
    get() = get(Calendar.DAY_OF_WEEK)
    set(value) = set(Calendar.DAY_OF_WEEK, value)

var Calendar.dayOfMonth: Int
    get() = get(Calendar.DAY_OF_MONTH)
    set(value) = set(Calendar.DAY_OF_MONTH, value)

var Calendar.dayOfYear: Int
    get() = get(Calendar.DAY_OF_YEAR)
    set(value) = set(Calendar.DAY_OF_YEAR, value)

var Calendar.hourOfDay: Int
    get() = get(Calendar.HOUR_OF_DAY)
    set(value) = set(Calendar.HOUR_OF_DAY, value)

var Calendar.minute: Int
    get() = get(Calendar.MINUTE)
    set(value) = set(Calendar.MINUTE, value)

var Calendar.second: Int
    get() = get(Calendar.SECOND)
    set(value) = set(Calendar.SECOND, value)

fun Calendar.copy(transform: Calendar.() -> Unit = {}): Calendar {
    return (this.clone() as Calendar).apply(transform)
}

/**
 * Excludes other's day by ending the range one day earlier. If other falls on the same day as
 * this, the result is empty.
 */
fun Calendar.until(other: Calendar): List<Calendar> {
    val end = other.copy { add(Calendar.DAY_OF_MONTH, -1) }
    return this..end
}

fun Calendar.isSameDayAs(other: Calendar?): Boolean {
    return other != null && CalendarHelper.compareDays(this, other) == 0
}

fun Calendar.isSameDayOrBeforeAs(other: Calendar?): Boolean {
    // before and after return false for null, so a null other yields false.
    return isSameDayAs(other) || before(other)
}

fun Calendar.isSameDayOrAfterAs(other: Calendar?): Boolean {
    return isSameDayAs(other) || after(other)
}

/**
 * Monday gives 1 and Sunday gives 7.
 */
val Calendar.indexOfDayInWeek: Int
    get() = when (val day = get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> 7 // ISO 8601 -> SUNDAY = 7
        else -> day - 1
    }

val Calendar.isLastDayOfWeek: Boolean
    get() = this[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY

val Calendar.lastDayOfMonth: Calendar
    get() = copy {
        set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
    }

/**
 * Gets the number of months between two Calendar.
 *
 * @param other the end date of the range.
 * @return return 0 if [this] is greater than [other] otherwise return the number of months.
 */
infix fun Calendar.numberOfMonthsUntil(other: Calendar): Int {
    if (this > other) return 0
    val startYear = this[Calendar.YEAR]
    val endYear = other[Calendar.YEAR]
    // Days are ignored: going from month 10 of one year to month 1 of the next gives 12 + (1 - 10)
    // = 3.
    return (endYear - startYear) * 12 + (other[Calendar.MONTH] - this[Calendar.MONTH])
}

operator fun Calendar.rangeTo(other: Calendar): List<Calendar> {

    // guard against backwards ranges
    if (this > other) return emptyList()

    // Steps one day at a time from this, and the last element is a copy of other itself. From
    // 10:00 on one day to 08:00 two days later, the list holds the first two days at 10:00, then
    // other at 08:00. A start that is later on the same day as other returns an empty list.
    val days = ArrayList<Calendar>()
    val currentDate = copy()
    while (currentDate < other && !currentDate.isSameDayAs(other)) {
        days.add(currentDate.copy())
        currentDate.add(Calendar.DAY_OF_MONTH, 1)
    }
    days.add(other.copy())
    return days
}

fun Calendar.midnight() {
    second = 0
    minute = 0
    hourOfDay = 0
}
