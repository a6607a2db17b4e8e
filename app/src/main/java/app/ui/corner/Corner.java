/*
 * Names the four corners of a rectangle, clockwise from TopLeft.
 */
package app.ui.corner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Corner {
    TopLeft,
    TopRight,
    BottomRight,
    BottomLeft;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Corner() {
    }
}
