/*
 * Converts a date string from one SimpleDateFormat pattern and optional time zone to another,
 * returning an empty string when the input does not parse.
 */
package app.date

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateReformatter {

    /**
     * accepts [SimpleDateFormat] patterns
     */
    fun reformat(
        fromPattern: String,
        toPattern: String,
        date: String,
        fromTimeZone: TimeZone?,
        toTimeZone: TimeZone?,
    ): String {
        // Only ParseException is caught, so an invalid pattern still throws
        // IllegalArgumentException from the SimpleDateFormat constructor.
        return try {
            val sourcePattern = SimpleDateFormat(fromPattern, Locale.getDefault())
            // A null zone leaves the formatter on the JVM default time zone.
            if (fromTimeZone != null) {
                sourcePattern.timeZone = fromTimeZone
            }
            val fromFormat: Date? = sourcePattern.parse(date)

            val targetPattern = SimpleDateFormat(toPattern, Locale.getDefault())
            if (toTimeZone != null) {
                targetPattern.timeZone = toTimeZone
            }

            targetPattern.format(requireNotNull(fromFormat))
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }
}
