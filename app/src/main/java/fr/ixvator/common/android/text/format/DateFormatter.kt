/*
 * Formats a millisecond timestamp as a date without its time of day, in short, medium or long
 * style, for a locale that defaults to the device's.
 */
package fr.ixvator.common.android.text.format

import java.text.DateFormat
import java.util.Locale

/**
 * Formatters for a date.
 */
object DateFormatter {

    fun short(
        timestampMillis: Long,
        locale: Locale = Locale.getDefault()
    ): String {
        // DateFormat.format takes the boxed Long as epoch milliseconds in the default time zone,
        // and a new instance per call means no formatter is shared between threads.
        return DateFormat
            .getDateInstance(DateFormat.SHORT, locale)
            .format(timestampMillis)
    }

    fun medium(
        timestampMillis: Long,
        locale: Locale = Locale.getDefault()
    ): String {
        return DateFormat
            .getDateInstance(DateFormat.MEDIUM, locale)
            .format(timestampMillis)
    }

    fun long(
        timestampMillis: Long,
        locale: Locale = Locale.getDefault()
    ): String {
        return DateFormat
            .getDateInstance(DateFormat.LONG, locale)
            .format(timestampMillis)
    }
}
