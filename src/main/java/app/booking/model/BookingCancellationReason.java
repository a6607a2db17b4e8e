package app.booking.model;

import app.enums.EnumEntryList;
import app.jalnodor.EnumEntriesFactory;

/**
 * NONE marks the absence of a reason rather than null; order is kept in $ENTRIES.
 */
public enum BookingCancellationReason {
    EXPIRED,
    REFUSED,
    CANCELLED,
    NONE;

    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.entriesOf(values());

}
