/*
 * Shows a centered label for a day-of-week index, with its text taken from
 * CalendarHelper.singleLetterNameOf when the view is built and again whenever dayOfWeek is
 * reassigned.
 */
package fr.ixvator.libraries.melrevel

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper

@SuppressLint("ViewConstructor")
internal class BookingWeekDayView constructor(
    context: Context,
    dayOfWeek: Int
) : AppCompatTextView(context) {

    var dayOfWeek = dayOfWeek
        set(value) {
            // Store the value before refreshing, because updateDayOfWeekText reads the property.
            field = value
            updateDayOfWeekText()
        }

    init {
        gravity = Gravity.CENTER
        setTextColor(ContextCompat.getColor(context, R.color.booking_calendar_week_day_text_color))
        // The setter does not run for the constructor value, so the first text is set here.
        updateDayOfWeekText()
    }

    private fun updateDayOfWeekText() {
        text = CalendarHelper.singleLetterNameOf(dayOfWeek)
    }
}
