/*
 * Shows a single-letter weekday name in a calendar header cell, centred and tinted with the
 * week-day text colour, and refreshes it whenever dayOfWeek is reassigned.
 */
package fr.ixvator.libraries.melrevel.legacy

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import fr.ixvator.libraries.melrevel.R
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper

/**
 * A view representing the header day of week item inside a booking calendar.
 */
@SuppressLint("ViewConstructor")
internal class BookingWeekDayView(context: Context, dayOfWeek: Int) : AppCompatTextView(context) {
    /**
     * Reassigning this runs the setter, which redraws the letter at once.
     */
    var dayOfWeek: Int = dayOfWeek
        set(value) {
            field = value
            updateDayOfWeekText()
        }

    fun updateDayOfWeekText() {
        text = CalendarHelper.singleLetterNameOf(dayOfWeek)
    }

    init {
        gravity = Gravity.CENTER
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.booking_calendar_week_day_text_color
            )
        )
        // The property initializer does not go through the setter, so the first letter has to be
        // set explicitly here.
        updateDayOfWeekText()
    }
}
