package app.search;

import app.jalnodor.EnumEntriesFactory;
import kotlin.enums.EnumEntries;

/**
 * Declaration order sets ordinals, which SortOptionMapping relies on.
 */
public enum SortOption {
    SORT_BY_PRICE,
    SORT_BY_MOST_RECENT;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

    SortOption() {}
}
