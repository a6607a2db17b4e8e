package app.booking.host;

import app.jalnodor.EnumEntriesFactory;
import app.enums.EnumEntries;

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
    
    private static final EnumEntries entries = EnumEntriesFactory.entriesOf(values());

    EventStatus() {
    }
}
