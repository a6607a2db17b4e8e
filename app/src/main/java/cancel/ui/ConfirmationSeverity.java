/*
 * Defines three ordered severity levels: Info, Warning and Sanction. It keeps a cached entries
 * list built from values().
 */
package cancel.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ConfirmationSeverity {
    Info,
    Warning,
    Sanction;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private ConfirmationSeverity() {
    }

}
