/*
 * Two view lifecycle events, appearing and disappearing, with cached enum entries.
 */
package app.contentcapture;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViewEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
