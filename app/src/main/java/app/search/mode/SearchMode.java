/*
 * Two-constant enum that also builds a Kotlin entries list from values() once, when the class
 * loads.
 */
package app.search.mode;

import kotlin.enums.EnumEntriesKt;

public enum SearchMode {
    Generic,
    Vacation;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private SearchMode() {
    }
}
