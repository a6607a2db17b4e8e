/*
 * Six booking event statuses, with an entries list built once from values() that keeps their
 * declaration order.
 */
package app.booking.host;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Status of a booking event.
 */
public enum EventStatus {
    WAITING,
    CANCELLED,
    FORTHCOMING,
    IN_PROGRESS,
    FINISHED,
    DONE;
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    EventStatus() {
    }
}
