/*
 * Two orientations whose private entries list is filled in a static block once both constants
 * exist.
 */
package ui2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Orientation {
    Horizontal,
    Vertical;

    private static final EnumEntries $ENTRIES;

    static {
        Orientation[] orientationValues = values();
        $ENTRIES = EnumEntriesKt.enumEntries(orientationValues);
    }

    Orientation() {
    }
}
