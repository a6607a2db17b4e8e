/*
 * Declares LOW, MEDIUM and HIGH levels plus NONE and UNKNOWN, with a cached EnumEntries list.
 */
package app.scoring;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Score2 {
    LOW,
    MEDIUM,
    HIGH,
    NONE,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
