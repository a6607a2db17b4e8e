package app.calendar2

import java.util.Calendar

/**
 * close SearchCalendar is called and returning the two selected dates
 *
 * @param viewTag the id for current Tag
 * @param checkIn the user selected/confirmed date as Calendar
 * @param checkOut the user selected/confirmed date as Calendar
 */
data class WithResultsState(
    val viewTag: String,
    val checkIn: Calendar,
    val checkOut: Calendar,
) : CalendarEventMarker {

    /**
     * Short form that lists both dates.
     */
    override fun toString(): String = "WithResults(viewTag=$viewTag, checkIn=$checkIn, checkOut=$checkOut)"
}
