/*
 * Names the two ends of a search range, Start and End, as enum constants.
 */
package app.savedsearch4;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SearchBoundary {
    Start,
    End;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private SearchBoundary() {
    }
}
