/*
 * Two size positions, Start and End; End is the LayoutDefaults default.
 */
package app.ui.layout;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum WidgetSize {
    Start,
    End;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
