/*
 * Defines four priority levels and caches them in declaration order as an EnumEntries list built
 * from values().
 */
package app.norlalio;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum Priority {
    Critical,
    Low,
    Satisfying,
    Unknown;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Priority() {
    }
}
