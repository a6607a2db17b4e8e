/*
 * Formats dates for the feedback SDK, picking a SimpleDateFormat pattern on each call and dropping
 * the year when a date falls in the year passed at construction. Null input always yields null.
 */
package fr.ixvator.features.feedback.config

import com.fenlelia.trust.common.core.config.DateFormatter
import fr.ixvator.common.android.extensions.date.toCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * [DateFormatter] implementation to provide the Trust SDK with the right format for dates embedded in the feedbacks.
 */
class TrustDateFormatter(private val currentYear: Int) : com.fenlelia.trust.common.core.config.DateFormatter {

    /**
     * A date whose calendar conversion returns null also yields null. A date in currentYear gets
     * "d MMM", and a date in any other year gets "d MMM yyyy".
     */
    override fun formatFullDate(date: Date?): String? = date?.let {
        it.toCalendar()?.let { calendar ->
            if (calendar.get(Calendar.YEAR) == currentYear) {
                format(it, CURRENT_YEAR_FULL_DATE_MASK)
            } else {
                format(it, FULL_DATE_MASK)
            }
        }
    }

    override fun formatFullDateTime(date: Date?): String? = date?.let {
        format(it, DATE_TIME_MASK)
    }

    override fun formatYear(date: Date?): String? = date?.let {
        format(it, YEAR_MASK)
    }

    /**
     * A new SimpleDateFormat is created per call, so no formatter instance is shared between
     * calls. Month names follow the default locale at the moment of the call.
     */
    private fun format(date: Date, mask: String): String {
        return SimpleDateFormat(mask, Locale.getDefault()).format(date)
    }

    companion object {
        private const val FULL_DATE_MASK = "d MMM yyyy"
        private const val CURRENT_YEAR_FULL_DATE_MASK = "d MMM"
        private const val DATE_TIME_MASK = "d MMM yyyy HH:mm"
        private const val YEAR_MASK = "yyyy"
    }
}
