package app.ad

import app.welletra.r0_2
import app.logging.a_2
import app.logging.b
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateParser {
    /**
     * Returns null instead of throwing when the pattern is invalid or the text does not parse.
     */
    fun parseDateToCalendar(dateString: String, dateFormat: String): Calendar? {
        return try {
            // Locale.ROOT keeps month and day names from depending on the device language.
            val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.ROOT)
            // Turns a null parse result into an exception, so it also ends up logged and returned
            // as null.
            val date = requireNotNull(simpleDateFormat.parse(dateString))
            val calendar = Calendar.getInstance(Locale.getDefault())
            // Weeks start on Monday whatever the default locale says.
            calendar.setFirstDayOfWeek(Calendar.MONDAY)
            calendar.setTime(date)
            calendar
        } catch (e: Exception) {
            // Debug-log the failed parse, then the exception's stack trace
            val priority = b.DEBUG
            val logger = a_2.b
            // Each log call is made only if the logger accepts DEBUG, so the message string is not
            // built otherwise.
            if (logger.a(priority)) {
                logger.d(priority, r0_2.z(dateString), "${e::class.java.simpleName} '$dateString' as '$dateFormat'")
            }
            val stackTraceLogger = a_2.b
            if (stackTraceLogger.a(priority)) {
                stackTraceLogger.d(priority, r0_2.z(dateString), r0_2.i(e))
            }
            null
        }
    }
}
