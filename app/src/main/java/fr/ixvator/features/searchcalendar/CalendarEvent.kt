/*
 * Two sealed events that each carry a sorted set of booking-day models, so a `when` over
 * CalendarEvent must handle both Fill and Update.
 */
package fr.ixvator.features.searchcalendar

import fr.ixvator.libraries.melrevel.models.BookingDayModel
import java.util.SortedSet

public sealed interface CalendarEvent {
    public data class Fill(
        val models: SortedSet<BookingDayModel>,
    ) : CalendarEvent

    public data class Update(
        val models: SortedSet<BookingDayModel>,
    ) : CalendarEvent
}
