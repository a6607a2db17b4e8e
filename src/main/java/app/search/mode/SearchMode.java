package app.search.mode;

import kotlin.enums.EnumEntriesKt;

/**
 * ENTRIES is built from values(), so it follows declaration order.
 */
public enum SearchMode {
    Generic,
    Vacation;

    private static final Zd0.a_2 ENTRIES = EnumEntriesKt.enumEntries(values());

    private SearchMode() {
    }
}
