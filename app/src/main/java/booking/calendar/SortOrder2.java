package booking.calendar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Ascending or descending ordering, passed through into MelreVel.
 */
public enum SortOrder2 {
    ASC,
    DESC;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
