/*
 * Carries the date the user picked as a calendar action.
 */
package app.calendar2

import java.util.Calendar

data class SelectedDateEvent(val value: Calendar) : CalendarActionMarker {

    override fun toString(): String = "Selected(value=$value)"
}
