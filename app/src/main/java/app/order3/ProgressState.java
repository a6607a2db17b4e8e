/*
 * Declares IN_PROGRESS and DONE and exposes their entries list through getEntries.
 */
package app.order3;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ProgressState {
    IN_PROGRESS, DONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
