/*
 * Ten screen values a search can be tied to, with UNDEFINED second; $ENTRIES lists them in
 * declaration order, which fixes each ordinal.
 */
package app.search3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SearchScreen {
    HOME,
    UNDEFINED,
    SAVED_SEARCH,
    SEARCH_FILTERS,
    SEARCH_KEYWORDS,
    SAVED_SEARCH_NOTIFICATION,
    SAVED_ADS,
    RECENT_SEARCH,
    SEARCH_BY_IMAGE,
    VISUAL_SIMILAR_ADS;

    private static final EnumEntries<SearchScreen> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
