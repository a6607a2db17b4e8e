/*
 * Shows the single-letter name of a week day, centred and drawn in the calendar's week-day text
 * color; the dayOfWeek setter refreshes the text as soon as the value changes.
 */
package fr.ixvator.feature.booking.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import fr.ixvator.R
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper

@SuppressLint("ViewConstructor")
class BookingWeekDayView(
    context: Context,
    dayOfWeek: Int
) : AppCompatTextView(context) {

    var dayOfWeek: Int = dayOfWeek
        set(value) {
            field = value
            updateDayOfWeekText()
        }

    init {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.calendar_week_day_text_color))
        updateDayOfWeekText()
    }

    private fun updateDayOfWeekText() {
        text = CalendarHelper.singleLetterNameOf(dayOfWeek)
    }
}
