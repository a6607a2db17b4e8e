package app.format

import android.content.Context
import java.text.DateFormat
import java.util.Locale

object DateTimeLabels {
    /**
     * Returns a localized label made of the date, a separator and the time.
     *
     * Notes:
     * - The date part is formatted with [DateFormat.LONG] style for the default locale.
     * - The time part is formatted with [DateFormat.SHORT] style for the default locale.
     */
    fun formatDateAndTime(context: Context, timestamp: Long): String {
        val locale = Locale.getDefault()
        // formatShortDate yields the LONG style, so the date part is the spelled-out form.
        val datePart = DateTextFormatter.formatShortDate(timestamp, locale)
        val bullet = context.getString(R.string.bullet_separator)
        val timePart = DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(timestamp)
        // No spaces are added here; any spacing must come from the separator string itself.
        return "$datePart$bullet$timePart"
    }
}
