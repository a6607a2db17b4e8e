/*
 * Sort orders by date, price, relevance or distance, date and price in both directions, with
 * UNDEFINED first at ordinal 0.
 */
package app.search3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SortOrder2 {
    UNDEFINED,
    SORT_BY_DATE_ASC,
    SORT_BY_DATE_DESC,
    SORT_BY_PRICE_ASC,
    SORT_BY_PRICE_DESC,
    SORT_BY_RELEVANCE,
    SORT_BY_DISTANCE;

    private static final EnumEntries<SortOrder2> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
