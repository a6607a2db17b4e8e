package app.format

import android.text.format.DateUtils
import fr.ixvator.libraries.standardlibraryextensions.calendar.isSameDayAs as isSameDay
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Stateless helpers; every formatter is created on demand from the locale passed in or the default
 * one.
 */
object DateTextFormatter {

    /**
     * Formats a number according to the formatting rules of the default locale.
     *
     * Uses the system's currently configured default [Locale] to apply locale-specific
     * conventions such as thousands separators and digit grouping.
     *
     * @param value The integer value to format.
     *
     * @return A formatted numeric [String] according to the default locale's conventions.
     */
    fun formatNumber(value: Int?): String = NumberFormat.getInstance(Locale.getDefault()).format(value)

    /**
     * Formats a timestamp as a localized long date string.
     *
     * Uses [DateFormat.LONG] style to generate a human-readable date.
     *
     * @param timestamp Timestamp in milliseconds since epoch (UTC).
     * @param locale Locale used for formatting conventions.
     * @return Localized date string.
     *
     * @see formatRelativeDate
     */
    fun formatShortDate(timestamp: Long, locale: Locale): String =
        DateFormat.getDateInstance(DateFormat.LONG, locale).format(timestamp)

    /**
     * Formats a timestamp as a medium-length date using the default locale.
     *
     * Uses [DateFormat.MEDIUM] style to produce a localized date string
     * with moderate length.
     *
     * @param timestamp Timestamp in milliseconds since epoch (UTC).
     * @return Localized date string.
     *
     * @see formatShortDate
     * @see formatRelativeDate
     */
    fun formatMediumDate(timestamp: Long): String =
        DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(timestamp)

    /**
     * Describes [timestamp] relative to [nowMillis] when both fall on the same day,
     * otherwise formats [timestamp] as a short localized date.
     *
     * @param nowMillis Reference time in milliseconds since epoch (UTC).
     * @param timestamp Event timestamp in milliseconds since epoch (UTC).
     * @return Relative time span or localized date.
     */
    fun formatRelativeDate(nowMillis: Long, timestamp: Long): String {
        // The same locale drives both the calendars and the fallback date text, so day boundaries
        // and formatting agree.
        val locale = Locale.getDefault()
        val nowDate = Calendar.getInstance(locale).apply { time = Date(nowMillis) }
        val eventDate = Calendar.getInstance(locale).apply { time = Date(timestamp) }

        // Same-day check uses each calendar's local day, so an event just before midnight on the
        // previous day falls to the date branch even if only minutes old.
        return if (eventDate.isSameDay(nowDate)) {
            // Seconds resolution means a 30-second-old event reads as seconds ago rather than
            // rounding to zero minutes.
            DateUtils.getRelativeTimeSpanString(
                timestamp,
                nowDate.time.time,
                DateUtils.SECOND_IN_MILLIS
            ).toString()
        } else {
            // Despite its name, formatLongDate produces the SHORT style, so other days show a
            // compact numeric date.
            formatLongDate(timestamp, locale)
        }
    }

    /**
     * Formats a timestamp with [DateFormat.SHORT] style for the given locale.
     */
    fun formatLongDate(timestamp: Long, locale: Locale): String {
        // A new DateFormat is built per call because DateFormat instances are not thread-safe and
        // this object is shared.
        val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale)
        return dateFormat.format(timestamp)
    }

}
