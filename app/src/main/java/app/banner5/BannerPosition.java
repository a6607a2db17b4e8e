/*
 * Two placements a banner item can report: top or bottom.
 */
package app.banner5;

import kotlin.enums.EnumEntriesKt;

public enum BannerPosition {
    TOP,
    BOTTOM;

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
