package booking.calendar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * One of two range modes, passed through into MelreVel.
 */
public enum RangeMode {
    SIMPLE,
    DOUBLE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
