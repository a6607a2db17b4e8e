/*
 * Three fixed display modes; $ENTRIES wraps values() as Kotlin EnumEntries so callers can list
 * every mode.
 */
package app.adview.layout;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListViewMode {
    LIST,
    MOSAIC,
    JOB;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ListViewMode() {
    }
}
