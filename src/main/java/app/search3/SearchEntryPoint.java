package app.search3;

import app.jalnodor.EnumEntriesFactory;

import app.enums.EnumEntries;

/**
 * Where a search was started from; the values carry no data beyond their names and ordinals.
 */
public enum SearchEntryPoint {
    AD_FINDER,
    OWNER_LISTING,
    VISUAL_SEARCH,
    VISUAL_SIMILAR_ADS;

    private static final EnumEntries<SearchEntryPoint> $ENTRIES = EnumEntriesFactory.enumEntries(values());
}
