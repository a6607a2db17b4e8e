/*
 * Converts dates between string patterns and Date values, always using the device's default
 * locale. The pattern constants name the date, server timestamp, long-form date and hour-minute
 * shapes that callers pass in.
 */
package fr.ixvator.common.utils

import fr.ixvator.libraries.standardlibraryextensions.toDate
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    const val DATE_FORMAT = "dd/MM/yyyy"
    const val DATE_SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val DATE_NATURAL_FORMAT = "dd MMMM yyyy"
    const val TIME_FORMAT = "HH'h'mm"

    /**
     * Parses value with inputFormat and re-renders it with outputFormat, for example a
     * DATE_SERVER_FORMAT timestamp into DATE_FORMAT day/month/year. Only ParseException is caught:
     * it is logged and yields an empty string, while a malformed pattern string still throws to
     * the caller.
     */
    fun formatDateFromString(inputFormat: String, outputFormat: String, value: String): String {
        return try {
            val locale = Locale.getDefault()
            val inputDateFormat = SimpleDateFormat(inputFormat, locale)
            val inputDate = inputDateFormat.parse(value)

            SimpleDateFormat(outputFormat, locale).format(inputDate)
        } catch (e: ParseException) {
            Timber.e(e, "Couldn't format date : '$value' to '$outputFormat' format")
            ""
        }
    }

    fun toString(outputFormat: String, value: Date): String =
            SimpleDateFormat(outputFormat, Locale.getDefault()).format(value)

    fun toDate(inputFormat: String, value: String) = value.toDate(inputFormat)
}
