/*
 * Declares two constants, START then END, plus a Kotlin entries list built from values().
 */
package booking.calendar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DateBoundary {
    START,
    END;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
