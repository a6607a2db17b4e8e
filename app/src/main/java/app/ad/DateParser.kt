/*
 * Parses a date string with a caller-supplied pattern into a Calendar whose week starts on Monday,
 * or returns null after debug-logging the failure. The pattern is read in the root locale, but the
 * Calendar uses the device's default locale.
 */
package app.ad

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateParser {
    fun parseDateToCalendar(dateString: String, dateFormat: String): Calendar? {
        return try {
            val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.ROOT)
            // parse may return null instead of throwing, and requireNotNull turns that case into
            // an exception so it takes the same logged-null path.
            val date = requireNotNull(simpleDateFormat.parse(dateString))
            val calendar = Calendar.getInstance(Locale.getDefault())
            calendar.setFirstDayOfWeek(Calendar.MONDAY)
            calendar.setTime(date)
            calendar
        } catch (e: Exception) {
            // Debug-log the failed parse, then the exception's stack trace
            val priority = Logger.Priority.DEBUG
            dateString.log(priority) { "${e::class.java.simpleName} '$dateString' as '$dateFormat'" }
            dateString.log(priority) { e.asLog() }
            null
        }
    }
}
