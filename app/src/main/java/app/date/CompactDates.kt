package app.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Support functions to convert between an integer representing a calendar date and
 * an instance of [Calendar] that holds the calendar date together with the app's
 * default time zone.
 */
object CompactDates {
    /**
     * Locale.ROOT keeps the digits ASCII so the output always parses back to an Int.
     */
    private val compactFormat = SimpleDateFormat("yyyyMMdd", Locale.ROOT).apply { isLenient = false }

    /**
     * Returns the [Calendar] representation for this [compactDate] that
     * holds the computed date and the default time zone.
     *
     * @return null if [compactDate] is not a valid calendar date
     */
    fun fromCompactDate(compactDate: Int): Calendar? =

        Calendar.getInstance(Locale.getDefault()).apply {
            // A malformed number or a non-existent date such as 20230230 fails to parse and
            // yields null.
            try {
                compactFormat.parse(compactDate.toString())
            } catch (e: Exception) {
                // Returning null here makes the whole function return null instead of an unset
                // Calendar.
                null
            }?.let(this::setTime) ?: return null
        }

    /**
     * Computes the [Int] in the format "yyyyMMdd" for this [Calendar]'s date.
     *
     * @receiver assumes that the [Calendar] holds the default time zone.
     */
    fun Calendar.toCompactInt() = compactFormat.format(time).toIntOrNull()
}
