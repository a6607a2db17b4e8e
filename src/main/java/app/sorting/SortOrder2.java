package app.sorting;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

/**
 * Listing sort choices; ordinals follow declaration order, so reordering shifts them.
 */
public enum SortOrder2 {
    SORT_BY_DATE_ADDED,
    SORT_BY_DATE_PUBLISHED,
    SORT_BY_PRICE_ASCENDANT,
    SORT_BY_PRICE_DESCENDANT;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.enumEntries(values());

    SortOrder2() {
    }
}
