/*
 * Turns a ZonedDateTime into a short "<day>, <HH:mm>" label for the listing. format converts the
 * value to a LocalDateTime, then joins a day part and an hour part. The day part is the today or
 * yesterday label when the date is the reference day or the one before it, and "dd/MM" otherwise.
 * The reference day and both labels are fixed when the formatter is built.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing.date

import android.content.Context
import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.libraries.standardlibraryextensions.toSystemDefaultLocalDateTime
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The reference day is captured once, so labels stay relative to that day even if the instance is
 * kept past midnight.
 */
class ApplicationDateFormatter internal constructor(
    private val todayLabel: String,
    private val yesterdayLabel: String,
    private val today: LocalDate,
) {

    constructor(context: Context) : this(
        todayLabel = context.getString(CommonAndroidR.string.commonandroid_today_first_letter_capitalize),
        yesterdayLabel = context.getString(CommonAndroidR.string.commonandroid_yesterday_first_letter_capitalize),
        today = LocalDate.now(),
    )

    private val dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM")
    /**
     * 24-hour, zero-padded: a quarter past four in the afternoon gives "16:15", early morning
     * gives "04:55".
     */
    private val hourFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * @return a human-readable string representing a [ZonedDateTime].
     *
     * For example, for [today]:
     *  * "Today, 07:55"
     *  * "Today, 15:34"
     *  * "Today, 04:55"
     *
     * Or for [today] - 1 day:
     *  * "Yesterday, 05:28"
     *  * "Yesterday, 16:52"
     *  * "Yesterday, 18:55"
     *
     * Or for other days:
     *  * "05/07, 05:54"
     *  * "17/04, 05:49"
     *  * "23/02, 14:23"
     *
     */
    fun format(dateTime: ZonedDateTime): String {
        val localDateTime = dateTime.toSystemDefaultLocalDateTime()
        return "${buildDateLabel(localDateTime)}, ${buildHourLabel(localDateTime)}"
    }

    /**
     * Inside with, format(dateTimeFormatter) resolves to LocalDateTime.format rather than this
     * class's format, giving e.g. "05/07" for the fifth of July.
     */
    private fun buildDateLabel(localDateTime: LocalDateTime): String = with(localDateTime) {
        val localDate = toLocalDate()
        when {
            isToday(localDate) -> todayLabel
            isYesterday(localDate) -> yesterdayLabel
            else -> format(dateTimeFormatter)
        }
    }.orEmpty()

    private fun buildHourLabel(localDateTime: LocalDateTime): String =
        hourFormatter.format(localDateTime)

    private fun isToday(localDate: LocalDate) = localDate == today
    /**
     * Moving the date forward one day and comparing it with today matches exactly the day before
     * today, across month and year boundaries too.
     */
    private fun isYesterday(localDate: LocalDate) = isToday(localDate.plusDays(1))
}
