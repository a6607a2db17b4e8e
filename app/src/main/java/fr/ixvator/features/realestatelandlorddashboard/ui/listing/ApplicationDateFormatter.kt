/*
 * Turns a date-time into a short label: the date part becomes the today label, the yesterday label
 * or day/month (with no year), followed by a comma, a space and the 24-hour time. The reference
 * day is fixed when the instance is built, so every call compares against that same day.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing

import android.content.Context
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * This class is used to format the application date.
 * @param todayLabel: today label
 * @param yesterdayLabel: yesterday label
 * @param today: today date
 */
internal class ApplicationDateFormatter(
    private val todayLabel: String,
    private val yesterdayLabel: String,
    private val today: LocalDate,
) {
    private val dateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM")
    private val hourFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * Reads both labels from resources and takes today from the system clock in the default time
     * zone.
     */
    constructor(context: Context) : this(
        todayLabel = context.getString(
            fr.ixvator.common.android.R.string.commonandroid_today_first_letter_capitalize
        ),
        yesterdayLabel = context.getString(
            fr.ixvator.common.android.R.string.commonandroid_yesterday_first_letter_capitalize
        ),
        today = LocalDate.now()
    )

    fun format(dateTime: LocalDateTime): String {
        val date = dateTime.toLocalDate()
        return buildDateLabel(date) + ", " + buildHourLabel(dateTime)
    }

    private fun buildHourLabel(time: LocalDateTime): String {
        return time.format(hourFormatter)
    }

    private fun buildDateLabel(date: LocalDate): String {
        return if (isToday(date)) {
            todayLabel
        } else if (isYesterday(date)) {
            yesterdayLabel
        } else {
            date.format(dateTimeFormatter) ?: ""
        }
    }

    private fun isToday(date: LocalDate) = date == today

    /**
     * Yesterday is the date whose next day equals today, so month and year boundaries are handled
     * by LocalDate.
     */
    private fun isYesterday(date: LocalDate) = isToday(date.plusDays(1))
}
