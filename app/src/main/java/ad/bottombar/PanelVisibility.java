/*
 * Enumerates three visibility values, DISPLAY, HIDE and NONE, and keeps their Kotlin EnumEntries
 * list in declaration order.
 */
package ad.bottombar;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PanelVisibility {
    DISPLAY,
    HIDE,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PanelVisibility() {}
}
