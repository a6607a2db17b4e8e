/*
 * Names two line layouts, ONE_LINE and TWO_LINES, with no attached values.
 */
package app.ui.layout3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LineLayout {
    ONE_LINE,
    TWO_LINES;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
