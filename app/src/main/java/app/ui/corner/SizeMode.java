/*
 * Two sizing choices, Resize or Fixed, with no data per constant.
 */
package app.ui.corner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SizeMode {
    Resize,
    Fixed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    SizeMode() {
    }
}
