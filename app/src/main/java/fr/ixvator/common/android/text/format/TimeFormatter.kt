/*
 * Formats a millisecond timestamp as a time of day only, in short, medium or long style, creating
 * a new DateFormat for each call in the default time zone.
 */
package fr.ixvator.common.android.text.format

import java.text.DateFormat
import java.util.Locale

/**
 * Convenience wrapper around [DateFormat].
 */
object TimeFormatter {

    /**
     * This short style is the one the date-and-time formatters append after their separator.
     */
    fun short(
        timestamp: Long,
        locale: Locale = Locale.getDefault()
    ): String {
        return DateFormat
            .getTimeInstance(DateFormat.SHORT, locale)
            .format(timestamp)
    }

    fun medium(
        timestamp: Long,
        locale: Locale = Locale.getDefault()
    ): String {
        return DateFormat
            .getTimeInstance(DateFormat.MEDIUM, locale)
            .format(timestamp)
    }

    fun long(
        timestamp: Long,
        locale: Locale = Locale.getDefault()
    ): String {
        return DateFormat
            .getTimeInstance(DateFormat.LONG, locale)
            .format(timestamp)
    }
}
