/*
 * Two-constant enum, ALL_MUST_SATISFY and ANY_MUST_SATISFY, with a private Kotlin EnumEntries list
 * built from values().
 */
package app.conditions;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MatchMode {
    ALL_MUST_SATISFY,
    ANY_MUST_SATISFY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    MatchMode() {
    }
}
