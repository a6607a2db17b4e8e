/*
 * Lists five update policies, and $ENTRIES wraps values() as Kotlin EnumEntries when the class
 * loads.
 */
package app.feature.inappupdate;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum UpdatePolicy {
    NOOP,
    IMMEDIATE,
    FLEXIBLE,
    IMPOSSIBLE_UPDATE,
    FORCE_UPDATE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
