/*
 * Two location modes, GEO and CLEAR, with a Kotlin entries list cached from values().
 */
package app.location2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LocationMode {
    GEO,
    CLEAR;

    LocationMode() {
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
