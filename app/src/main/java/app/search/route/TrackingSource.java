/*
 * Sources a search can be tracked from, each holding the string returned by getTrackingValue,
 * which is the constant's name in lowercase; SAVED_ADS, for example, gives "saved_ads".
 */
package app.search.route;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TrackingSource {
    LISTING("listing"),
    ADVIEW("adview"),
    HOMEPAGE("homepage"),
    SAVED_ADS("saved_ads"),
    MAP_SEARCH("map_search"),
    SIMILAR_ADS("similar_ads"),
    RECO_TUNNEL("reco_tunnel");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String trackingValue;

    TrackingSource(String trackingValue) {
        this.trackingValue = trackingValue;
    }

    public final String getTrackingValue() {
        return this.trackingValue;
    }
}
