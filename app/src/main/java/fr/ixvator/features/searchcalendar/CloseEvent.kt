/*
 * Close outcomes tied to a view tag: WithResults also carries the chosen check-in and check-out
 * calendars, while WithoutResult carries only the tag.
 */
package fr.ixvator.features.searchcalendar

import java.util.Calendar

public sealed interface CloseEvent {
    public data class WithResults(
        val viewTag: String,
        val checkIn: Calendar,
        val checkOut: Calendar,
    ) : CloseEvent

    public data class WithoutResult(
        val viewTag: String,
    ) : CloseEvent
}
