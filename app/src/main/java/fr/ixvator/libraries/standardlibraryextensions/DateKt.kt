package fr.ixvator.libraries.standardlibraryextensions

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Get the delta between the date and now.
 *
 * @return A [Long] representing a delta between a date and now.
 */
val Date.remainingTimeInMillis: Long
    get() {
        val now: Date = Calendar.getInstance().time
        // The result is negative when the date is already past; converting milliseconds to
        // milliseconds leaves the value unchanged.
        return TimeUnit.MILLISECONDS.convert(this.time - now.time, TimeUnit.MILLISECONDS)
    }

/**
 * Convert a [Date] into a [Calendar].
 *
 * @return A [Calendar] representing a [Date].
 */
fun Date.toCalendar(): Calendar {
    // The calendar uses the default time zone and locale; only its instant is taken from this
    // date.
    return Calendar.getInstance().also { calendar ->
        calendar.time = this
    }
}

/**
 * Convert a [Date] into a [Calendar] with a locale.
 *
 * @return A [Calendar] based on the arguments [Date] and [locale] representing a [Date].
 */
fun Date.toCalendar(locale: Locale): Calendar {
    return Calendar.getInstance(locale).also { calendar ->
        calendar.time = this
    }
}
