/*
 * Random generators for java.time and Calendar values. Every parameter has a random default, so a
 * caller can fix only the fields it cares about. Years fall in 1900 to 2099. The default day is
 * drawn after the year and month and is bounded by that month's length, so it is always valid.
 */
package fr.ixvator.holidayscore.random

import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import kotlin.random.Random

/**
 * Example: year 2024 with FEBRUARY gives lengthOfMonth 29, so the day comes from nextInt(1, 30),
 * which is 1 to 29.
 */
fun Random.nextLocalDate(
    year: Int = nextInt(1900, 2100),
    month: Month = nextMonth(),
    day: Int = nextInt(1, YearMonth.of(year, month).lengthOfMonth() + 1)
): LocalDate {
    return LocalDate.of(year, month, day)
}

fun Random.nextLocalDateTime(
    year: Int = nextInt(1900, 2100),
    month: Month = nextMonth(),
    day: Int = nextInt(1, YearMonth.of(year, month).lengthOfMonth() + 1),
    hour: Int = nextInt(0, 24),
    minute: Int = nextInt(0, 60),
    second: Int = nextInt(0, 60)
): LocalDateTime {
    return LocalDateTime.of(
        year,
        month,
        day,
        hour,
        minute,
        second
    )
}

fun Random.nextZonedDateTime(
    year: Int = nextInt(1900, 2100),
    month: Month = nextMonth(),
    day: Int = nextInt(1, YearMonth.of(year, month).lengthOfMonth() + 1),
    hour: Int = nextInt(0, 24),
    minute: Int = nextInt(0, 60),
    second: Int = nextInt(0, 60),
    zoneId: String = ZoneId.getAvailableZoneIds().random()
): ZonedDateTime {
    // Nanoseconds are fixed at 0. For a local time inside a daylight-saving gap in the chosen
    // zone, ZonedDateTime.of moves the time forward, so the result's hour can differ from the
    // argument.
    return ZonedDateTime.of(
        year,
        month.value,
        day,
        hour,
        minute,
        second,
        0,
        ZoneId.of(zoneId)
    )
}

fun Random.nextCalendar(
    year: Int = nextInt(1900, 2100),
    month: Month = nextMonth(),
    day: Int = nextInt(1, YearMonth.of(year, month).lengthOfMonth() + 1),
    hour: Int = nextInt(0, 24),
    minute: Int = nextInt(0, 60),
    second: Int = nextInt(0, 60)
) = Calendar.getInstance().apply {
    // Calendar months are zero-based
    set(year, month.value - 1, day, hour, minute, second)
}

/**
 * Keeps only the year and month of the origin date and drops the day.
 */
fun Random.nextYearMonth(originLocalDate: LocalDate = nextLocalDate()) =
    YearMonth.from(originLocalDate)

fun Random.nextMonth(): Month = Month.values().random()

fun Random.nextDuration(seconds: Long = nextLong(0, 60)): Duration = Duration.ofSeconds(seconds)
