/*
 * Two display modes, FULL and HALF, whose entries list follows declaration order.
 */
package adoptions.ui2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DisplayMode {
    FULL,
    HALF;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    DisplayMode() {
    }
}
