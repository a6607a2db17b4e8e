/*
 * Two access modes, with CREATION at ordinal 0 and ACCESS at ordinal 1.
 */
package app.state5;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AccessMode {
    CREATION,
    ACCESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
