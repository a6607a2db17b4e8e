/*
 * Declares two size constants; LARGE has ordinal zero and SMALL has ordinal one.
 */
package app.compose2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Size variant passed to AttendeesCounters.
 */
public enum BookingSize {
    LARGE,
    SMALL;

    private static final EnumEntries $ENTRIES;

    static {
        // Built from values(), so the entries follow declaration order.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
