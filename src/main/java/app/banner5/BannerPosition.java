package app.banner5;

import kotlin.enums.EnumEntriesKt;

/**
 * Vertical placement of a banner.
 */
public enum BannerPosition {
    TOP,
    BOTTOM;

    private static final Zd0.a_2 $ENTRIES = EnumEntriesKt.enumEntries(values());
}
