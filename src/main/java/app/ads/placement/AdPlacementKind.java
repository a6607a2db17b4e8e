package app.ads.placement;

import app.jalnodor.EnumEntriesFactory;
import enums.EnumEntries;

/**
 * Where an ad is placed.
 */
public enum AdPlacementKind {
    AD_VIEW,
    SEARCH_RESULTS_LISTING;

    /**
     * Entries list built once from values().
     */
    private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());

    AdPlacementKind() {
    }
}
