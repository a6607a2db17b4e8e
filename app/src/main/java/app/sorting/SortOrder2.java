/*
 * Sort orders for a list: by date added, by date published, or by price ascending or descending.
 */
package app.sorting;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SortOrder2 {
    SORT_BY_DATE_ADDED,
    SORT_BY_DATE_PUBLISHED,
    SORT_BY_PRICE_ASCENDANT,
    SORT_BY_PRICE_DESCENDANT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    SortOrder2() {
    }
}
