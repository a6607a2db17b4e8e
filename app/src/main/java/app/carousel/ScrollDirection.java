/*
 * Direction values that ScrollToPageAction mode 0 returns after comparing the old page index with
 * the new one.
 */
package app.carousel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScrollDirection {
    None,
    GoingUp,
    GoingDown;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
