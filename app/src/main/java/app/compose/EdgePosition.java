/*
 * Two edge positions, top and start, listed in declaration order by ENTRIES.
 */
package app.compose;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EdgePosition {
    TOP,
    START;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
