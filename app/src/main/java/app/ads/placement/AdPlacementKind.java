/*
 * Defines the two ad placement kinds and keeps their Kotlin enum-entries list built from values().
 */
package app.ads.placement;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AdPlacementKind {
    AD_VIEW,
    SEARCH_RESULTS_LISTING;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    AdPlacementKind() {
    }
}
