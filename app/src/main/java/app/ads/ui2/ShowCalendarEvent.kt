package app.ads.ui2

import fr.ixvator.core.search.Category
import java.util.Calendar

/**
 * Event that instructs the UI to show the calendar with the selected check-in and
 * check-out dates.
 */
data class ShowCalendarEvent(val checkIn: Calendar?, val checkOut: Calendar?, val category: Category?)
