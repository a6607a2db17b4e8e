/*
 * Two constants, EXCLUSIVE and INCLUSIVE, with their entries cached once in ENTRIES.
 */
package accountform;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum RangeInclusion {
    EXCLUSIVE,
    INCLUSIVE;

    private static final EnumEntries<RangeInclusion> ENTRIES = EnumEntriesKt.enumEntries(values());
}
