/*
 * Lists five card shapes; $ENTRIES caches them as an EnumEntries list.
 */
package app.adcard2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Shape variants a card can take.
 */
public enum CardLayout {
    SmallFeatured,
    SmallRounded,
    LargeFeatured,
    LargeTopOnlyRounded,
    Rectangle;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
