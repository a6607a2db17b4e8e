/*
 * Offers two date helpers: a test for whether a time lies less than one whole day after now, and a
 * day/month/year formatter.
 */
package app.datetime

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

object DateUtils2 {

    fun isWithinOneDay(time: ZonedDateTime?): Boolean {
        if (time == null) {
            return false
        }
        // Counts whole days from now to the time, so 30 hours ahead gives 1 and returns false,
        // while any past time gives zero or a negative count and returns true.
        val days = ChronoUnit.DAYS.between(ZonedDateTime.now(), time).toInt()
        return days < 1
    }

    fun formatDate(time: ZonedDateTime) = time.toLocalDateTime().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
}
