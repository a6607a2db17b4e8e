/*
 * Two display modes, SHORT then FULL, carrying no data of their own.
 */
package app.ui.layout3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DisplayMode {
    SHORT,
    FULL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
