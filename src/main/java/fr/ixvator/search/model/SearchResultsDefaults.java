/*
 * Creates a SearchResults value that holds no results or data.
 */
package fr.ixvator.search.model;

import kotlin.collections.EmptyList;

public abstract class SearchResultsDefaults {

    public static SearchResults createEmpty() {
        // Every list argument gets the shared EmptyList singleton, int arguments are 0, the
        // boolean is true, the nullable arguments are null, and the tracking data starts at (0,
        // 0).
        SearchResults.TrackingData emptyTrackingData = new SearchResults.TrackingData(0,0);
        return new SearchResults(
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE ,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                0,
                0,
                true,
                null,
                0,
                emptyTrackingData,
                EmptyList.INSTANCE,
                null
        );
    }
}
