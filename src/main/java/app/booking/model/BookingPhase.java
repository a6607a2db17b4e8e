package app.booking.model;

import app.enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

/**
 * Same six names as BookingStatus but without wire strings; $ENTRIES keeps declaration order.
 */
public enum BookingPhase {
    WAITING,
    CANCELLED,
    FORTHCOMING,
    IN_PROGRESS,
    FINISHED,
    DONE;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());

}
