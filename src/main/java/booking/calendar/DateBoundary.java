package booking.calendar;

import enumentries.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Marks which end of a date range is meant, the start or the end.
 */
public enum DateBoundary {
    START,
    END;

    private static final EnumEntries entries = EnumEntriesFactory.fromValues(values());
}
