/*
 * Six search origin values, UNDEFINED last; $ENTRIES holds them as a read-only list in declaration
 * order.
 */
package app.search3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SearchOrigin {
    PARROT_WITH_CAT,
    PARROT,
    RECENT_SEARCH,
    SAVED_SEARCH,
    KEYWORD,
    UNDEFINED;

    private static final EnumEntries<SearchOrigin> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
