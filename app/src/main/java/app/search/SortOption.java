/*
 * Enumerates two sort orders, SORT_BY_PRICE and SORT_BY_MOST_RECENT, with a Kotlin entries list.
 */
package app.search;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum SortOption {
    SORT_BY_PRICE,
    SORT_BY_MOST_RECENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    SortOption() {}
}
