/*
 * Turns message timestamps into display strings, measured against an injected Clock, so results
 * follow that clock's time and zone. Within the current year, formatMessageDate gives yesterday,
 * two days ago, today, or hours or minutes ago, and otherwise falls back to day-month text; other
 * years get day-month-year. formatMessageTime shows minutes ago inside the first hour and a clock
 * time otherwise. Labels come from string resources through the application Context.
 */
package fr.ixvator.libraries.messaging

import android.content.Context
import androidx.annotation.VisibleForTesting
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Clock
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlin.math.max

@Deprecated(
    message = "Polaris provides unified formatting, so please migrate.",
    replaceWith = ReplaceWith(
        expression = "DateFormatter",
        imports = ["fr.ixvator.common.android.text.format"],
    )
)
class DateFormatter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val clock: Clock,
) {

    fun formatMessageDate(date: ZonedDateTime, includeTime: Boolean = true): String {
        val now = ZonedDateTime.now(clock)
        val duration = Duration.between(date, now)
        // Takes the larger of elapsed whole days and calendar-day difference, so a message sent at
        // 23:50 and read at 00:10 counts as 1 (yesterday) though only 20 minutes passed.
        val dayDiff = max(duration.toDays(), (now.dayOfYear - date.dayOfYear).toLong())
        val delayHoursPart = duration.toHours() % 24
        val delayMinutesPart = duration.toMinutes() % 60

        return when {
            date.year == now.year -> when {
                dayDiff == 1L -> context.getString(R.string.messaging_date_format_yesterday)
                dayDiff == 2L -> context.getString(R.string.messaging_date_format_two_days_ago)
                dayDiff == 0L -> when {
                    !includeTime -> context.getString(R.string.messaging_date_format_today)
                    // Under an hour it falls to minutes, clamped to at least 1 so a message sent
                    // seconds ago never shows 0 minutes.
                    delayHoursPart != 0L -> context.getString(R.string.messaging_date_format_x_hours_ago, delayHoursPart)
                    else -> context.getString(R.string.messaging_date_format_x_minutes_ago, max(delayMinutesPart, 1L))
                }

                else -> date.format(DateTimeFormatter.ofPattern(LAST_MESSAGE_DATE_FORMAT))
            }

            else -> date.format(DateTimeFormatter.ofPattern(LAST_MESSAGE_FULL_DATE_FORMAT))
        }
    }

    fun formatMessageTime(date: ZonedDateTime): String {
        val now = ZonedDateTime.now(clock)
        val duration = Duration.between(date, now)
        val delayMinutesPart = duration.toMinutes()

        // The year must match too, so a message from 23:59 on 31 December read minutes later in
        // January shows a clock time rather than minutes ago.
        val returnMinutes = date.year == now.year && delayMinutesPart < 60

        return when {
            returnMinutes -> context.getString(R.string.messaging_date_format_x_minutes_ago, max(delayMinutesPart, 1L))
            else -> date.format(DateTimeFormatter.ofPattern(MESSAGE_TIME_FORMAT).withZone(clock.zone))
        }
    }

    @VisibleForTesting
    companion object {
        const val LAST_MESSAGE_DATE_FORMAT = "dd MMM"

        const val LAST_MESSAGE_FULL_DATE_FORMAT = "dd MMM yyyy"

        const val MESSAGE_TIME_FORMAT = "HH'h'mm"
    }
}
