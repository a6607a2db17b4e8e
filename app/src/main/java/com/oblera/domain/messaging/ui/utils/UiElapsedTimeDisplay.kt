/*
 * Turns a message Date into display text based on calendar days. The HTML form has a bold label
 * for today, yesterday or older messages, and the plain form is a short string. Both formatters
 * are built once per instance in the default locale at construction, so a later locale change is
 * not picked up. The HTML path reads "now" from the injected TimeProvider, while the plain path
 * reads the device clock through Calendar.
 */
package com.oblera.domain.messaging.ui.utils

import android.content.Context
import com.oblera.domain.messaging.base.time.SystemTimeProvider
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class UiElapsedTimeDisplay @JvmOverloads constructor(
    private val context: Context,
    private val timeProvider: TimeProvider = SystemTimeProvider())
    : MessagingElapsedTimeDisplay {

    /**
     * Always 24-hour hour and minute, for example 14:05 for 2:05 PM, whatever clock style the
     * locale uses.
     */
    private val hourAndMinuteFormat = SimpleDateFormat(HH_MM_DATE_FORMAT, Locale.getDefault())
    /**
     * The locale's short date with the year removed, used for messages older than yesterday.
     */
    private val monthAndDayFormat: DateFormat = getShortDateInstanceWithoutYears(Locale.getDefault())

    /**
     * Compares calendar days, not elapsed hours, so a message at 23:59 viewed at 00:01 already
     * counts as yesterday. If the today string is Today, today gives <b>Today, </b>14:05, and an
     * older message gives <b>3/14</b> - 14:05.
     */
    override fun elapsedTimeToHTMLString(messageDate: Date): String {
        try {
            val now = Date(timeProvider.getTime())
            val current = Calendar.getInstance().apply { time = now }
            val messageCalendar = Calendar.getInstance().apply { time = messageDate }

            // Day of year repeats every year, so the year must match too.
            if (current[Calendar.DAY_OF_YEAR] == messageCalendar[Calendar.DAY_OF_YEAR] &&
                    current[Calendar.YEAR] == messageCalendar[Calendar.YEAR]) {
                //TODAY
                return "<b>" + context.getString(R.string.mc_ui_timedisplay_today) + ", </b>" +
                        getHourAndMinuteString(messageDate)

            } else {
                //YESTERDAY
                val yesterdayCalendar = Calendar.getInstance().apply {
                    time = now
                    // Calendar subtraction crosses month and year edges: on 1 January, yesterday
                    // becomes 31 December of the prior year, and the year check then matches that
                    // year.
                    add(Calendar.DATE, -1)
                }
                return if (yesterdayCalendar[Calendar.DAY_OF_YEAR] == messageCalendar[Calendar.DAY_OF_YEAR] &&
                        yesterdayCalendar[Calendar.YEAR] == messageCalendar[Calendar.YEAR]) {
                    "<b>" + context.getString(R.string.mc_ui_timedisplay_yesterday) + ", </b>" + getHourAndMinuteString(messageDate)
                } else {
                    //And older
                    "<b>" + getMonthAndDay(messageDate) + "</b> - " + getHourAndMinuteString(messageDate)
                }

            }
        } catch (exception: ArithmeticException) {
            // Any ArithmeticException raised while building the text yields this placeholder
            // instead of propagating.
            return " -- "
        }
    }

    /**
     * Null gives an empty string. A date on the current calendar day gives only HH:mm, and any
     * other day gives only the short date without year, with no today or yesterday label.
     */
    override fun elapsedTimeToString(date: Date?): String {
        date?.let {
            val calendar = Calendar.getInstance().apply { time = it }
            val now = Calendar.getInstance()
            val dateText: String? = if (calendar[Calendar.DAY_OF_YEAR] == now[Calendar.DAY_OF_YEAR] &&
                    now[Calendar.YEAR] == calendar[Calendar.YEAR]) {
                getHourAndMinuteString(date)
            } else {
                getMonthAndDay(date)
            }

            return dateText?.let { it } ?: ""
        }

        return ""
    }

    private fun getHourAndMinuteString(date: Date): String {
        return hourAndMinuteFormat.format(date)
    }

    private fun getMonthAndDay(date: Date): String {
        return monthAndDayFormat.format(date)
    }

    companion object {
        /**
         * Regex for a run of y or Y with an optional non-word character on either side, so M/d/yy
         * becomes M/d and d.MM.yy becomes d.MM.
         */
        const val MONTH_AND_DAY_PATTERN = "\\W?[Yy]+\\W?"
        const val HH_MM_DATE_FORMAT = "HH:mm"

        private fun getShortDateInstanceWithoutYears(locale: Locale): DateFormat {
            // The cast assumes the locale's short date instance is a SimpleDateFormat; any other
            // subclass throws ClassCastException here.
            val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, locale) as SimpleDateFormat
            val pattern = dateFormat.toPattern()
            // Every match is removed, so a pattern such as y/MM/dd loses y/ and keeps MM/dd.
            val newPattern = pattern.replace(MONTH_AND_DAY_PATTERN.toRegex(), "")
            dateFormat.applyPattern(newPattern)
            return dateFormat
        }
    }
}
