/*
 * Enumerates single-pane and two-pane layouts and caches an entries list built from values().
 */
package app.layout3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListDetailLayout {
    SINGLE_PANE,
    TWO_PANE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ListDetailLayout() {}
}
