/*
 * Builds the label shown for a message's date. Dates from the current year get a relative string
 * resource (minutes, hours, yesterday, two days ago) or a day-and-month format. Older dates get a
 * full date with the year.
 */
package fr.ixvator.libraries.messaging.old

import android.content.Context
import androidx.annotation.VisibleForTesting
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.libraries.messaging.R
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.comparisons.maxOf

class DateFormatter @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun formatMessageDate(date: ZonedDateTime): String {
        val now = ZonedDateTime.now()
        // Counts calendar days crossed, which the duration alone misses across midnight.
        val dayInYearDiff = now.dayOfYear - date.dayOfYear
        val different = Duration.between(date, now)
        // Example: the message was at 23:00 on day 100 and now is 02:00 on day 101. The duration
        // gives 0 days, the day-of-year gap gives 1, so the label is "yesterday".
        val days = maxOf(different.toDays(), dayInYearDiff.toLong())
        // Only the hours left over within the current day, for example 26 hours becomes 2.
        val hours = different.toHours() % 24
        val minutes = different.toMinutes() % 60
        // Dates from an earlier year always get the full format, even when only hours old across
        // New Year.
        return if (date.year == now.year) {
            when {
                days == 1L -> context.getString(R.string.messaging_date_format_yesterday)
                days == 2L -> context.getString(R.string.messaging_date_format_two_days_ago)
                // At 0 days and 0 hours the label falls back to minutes, so 45 minutes gives "45
                // minutes ago".
                days == 0L -> if (hours != 0L) {
                    context.getString(R.string.messaging_date_format_x_hours_ago, hours)
                } else {
                    context.getString(R.string.messaging_date_format_x_minutes_ago, minutes)
                }

                else -> date.format(DateTimeFormatter.ofPattern(LAST_MESSAGE_DATE_FORMAT))
            }
        } else {
            date.format(DateTimeFormatter.ofPattern(LAST_MESSAGE_FULL_DATE_FORMAT))
        }
    }

    @VisibleForTesting
    companion object {
        const val LAST_MESSAGE_DATE_FORMAT = "dd MMM"
        const val LAST_MESSAGE_FULL_DATE_FORMAT = "dd MMM yyyy"
    }
}
