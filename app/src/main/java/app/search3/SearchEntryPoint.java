/*
 * Four entry points a search can start from; $ENTRIES exposes them as an EnumEntries list.
 */
package app.search3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SearchEntryPoint {
    AD_FINDER,
    OWNER_LISTING,
    VISUAL_SEARCH,
    VISUAL_SIMILAR_ADS;

    private static final EnumEntries<SearchEntryPoint> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
