/*
 * Extension functions on Random build random date and time values, and every field is a parameter
 * whose default is drawn from the receiver. Defaults are evaluated left to right, so the default
 * day is drawn within the length of the year and month already chosen, which allows 29 February in
 * leap years.
 */
package fr.ixvator.libraries.standardlibraryextensions

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Month
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.TemporalAccessor
import java.util.Calendar
import java.util.Date
import kotlin.random.Random

public fun Random.nextDate(
    year: Int = nextInt(1970, 2100),
    month: Month = nextMonth(),
    dayOfMonth: Int = nextInt(1, YearMonth.of(year, month).lengthOfMonth() + 1)
): Date {
    // The deprecated constructor counts years from 1900 and months from zero, and gives local
    // midnight; 5 March 2024 becomes Date(124, 2, 5).
    return Date(year - 1900, month.ordinal, dayOfMonth)
}

public fun Random.nextCalendar(
    year: Int = nextInt(1900, 2100),
    month: Month = nextMonth(),
    dayOfMonth: Int = nextInt(1, YearMonth.of(year, month).lengthOfMonth() + 1),
    hour: Int = nextInt(0, 24),
    min: Int = nextInt(0, 60),
    sec: Int = nextInt(0, 60)
): Calendar {
    // Calendar months are zero-based, so the month is Month.value minus one; MARCH (3) is set as
    // 2.
    return Calendar.getInstance().apply { set(year, month.value - 1, dayOfMonth, hour, min, sec) }
}

public fun Random.nextLocalDate(
    year: Int = nextInt(1900, 2100),
    month: Month = nextMonth(),
    dayOfMonth: Int = nextInt(1, YearMonth.of(year, month).lengthOfMonth() + 1)
): LocalDate {
    return LocalDate.of(year, month, dayOfMonth)
}

public fun Random.nextLocalDateTime(
    year: Int = nextInt(1900, 2100),
    month: Month = nextMonth(),
    dayOfMonth: Int = nextInt(1, YearMonth.of(year, month).lengthOfMonth() + 1),
    hour: Int = nextInt(0, 24),
    min: Int = nextInt(0, 60),
    sec: Int = nextInt(0, 60)
): LocalDateTime {
    return LocalDateTime.of(year, month, dayOfMonth, hour, min, sec)
}

public fun Random.nextZonedDateTime(
    year: Int = nextInt(1900, 2100),
    month: Month = nextMonth(),
    dayOfMonth: Int = nextInt(1, YearMonth.of(year, month).lengthOfMonth() + 1),
    hour: Int = nextInt(0, 24),
    min: Int = nextInt(0, 60),
    sec: Int = nextInt(0, 60),
    zoneId: String = ZoneId.getAvailableZoneIds().random()
): ZonedDateTime {
    // Nanoseconds are fixed at zero, and ZoneId.of throws if the zone ID string is not valid.
    return ZonedDateTime.of(year, month.value, dayOfMonth, hour, min, sec, 0, ZoneId.of(zoneId))
}

public fun Random.nextJavaInstant(): Instant {
    return nextZonedDateTime().toInstant()
}

/**
 * Keeps only the year and month of the given temporal, which must carry both fields.
 */
public fun Random.nextYearMonth(temporal: TemporalAccessor = nextLocalDate()): YearMonth {
    return YearMonth.from(temporal)
}

public fun Random.nextMonth(): Month {
    return Month.entries.random(this)
}

public fun Random.nextDuration(
    duration: Long = nextLong(0, 60)
): Duration {
    // The default is a whole number of seconds from 0 to 59.
    return Duration.ofSeconds(duration)
}
