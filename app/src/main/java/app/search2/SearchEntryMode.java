/*
 * Lists three search entry modes. Their ordinals follow declaration order and run from 0 to 2.
 */
package app.search2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchEntryMode {
    Default,
    VeldeNix,
    VisualZensaTix;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
