/*
 * Two sizes, SMALL then MEDIUM, with a private entries list.
 */
package map.marker;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ItemSize {
    SMALL,
    MEDIUM;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
