/*
 * Starts a metadata fetch on a view model's repository with fixed flags.
 */
package app.mapsearch;

import fr.ixvator.features.mapsearch.ui.MapSearchViewModel;

public interface MapSearchRequests {

    static void requestMetadata(MapSearchViewModel model, long delayMillis) {
        // Flags 3 sets both bits, so onlyIfIdle and ignoreBounds are both false.
        MapSearchMetadata metadata = new MapSearchMetadata(3);
        model.mapSearchRepository.fetchMetadata(delayMillis, metadata);
    }
}
