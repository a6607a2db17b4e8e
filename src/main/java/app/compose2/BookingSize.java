package app.compose2;

import enums.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Size variant passed to AttendeesCounters.
 */
public enum BookingSize {
    LARGE,
    SMALL;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesFactory.enumEntries(values());
    }
}
