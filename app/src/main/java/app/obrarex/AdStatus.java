/*
 * Five ad status constants, with a Kotlin EnumEntries list built from values() in declaration
 * order.
 */
package app.obrarex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdStatus {
    ACTIVE,
    EXPIRED,
    PAUSED,
    SUSPENDED,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
