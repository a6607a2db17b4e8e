package booking.calendar;

import enumentries.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

/**
 * One of two range modes, passed through into MelreVel.
 */
public enum RangeMode {
    SIMPLE,
    DOUBLE;

    private static final EnumEntries entries = EnumEntriesFactory.fromValues(values());
}
