package app.map.ui2

import app.location.model.BoundingBox
import com.google.android.gms.maps.model.LatLngBounds
import fr.ixvator.features.locationmap.PointOfInterestFetchingStrategy

/**
 * Helper class for fetching POIs from within the map.
 */
internal class PointsOfInterestFetcher(
    private val viewModel: LocationMapViewModel,
    private val bounds: LatLngBounds,
    private val strategy: PointOfInterestFetchingStrategy,
) {

    /**
     * Fetches the Points of Interest (POIs) according to the [strategy] & the [bounds],
     * and sets the values in [LocationMapViewModel.pointsOfInterestLiveData] as a result.
     */
    suspend operator fun invoke() {
        // The cast assumes a Dynamic strategy; passing Static or None throws ClassCastException
        // before any search runs.
        viewModel.pointsOfInterestLiveData.l(
            viewModel.poiRepository.searchWithDefaults(
                boundingBox = with(bounds) {
                    // Only the northeast and southwest corners are copied, so the box is exactly
                    // the visible map bounds with no padding.
                    BoundingBox(
                        northeastLatitude = northeast.latitude,
                        northeastLongitude = northeast.longitude,
                        southwestLatitude = southwest.latitude,
                        southwestLongitude = southwest.longitude,
                    )
                },
                categories = (strategy as PointOfInterestFetchingStrategy.Dynamic).categories,
                limit = strategy.limit,
            ),
        )
    }
}
