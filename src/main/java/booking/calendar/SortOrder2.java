package booking.calendar;

import enumentries.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * Ascending or descending ordering, passed through into MelreVel.
 */
public enum SortOrder2 {
    ASC,
    DESC;

    private static final EnumEntries entries = EnumEntriesFactory.fromValues(values());
}
