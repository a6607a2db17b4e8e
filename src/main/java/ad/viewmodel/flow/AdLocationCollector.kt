package ad.viewmodel.flow

import androidx.lifecycle.LiveDataScope
import fr.ixvator.libraries.geojson.GeoJson

/**
 * Collector for location-related data in the ad view.
 *
 * Collects geometry data for map display.
 */
class AdLocationCollector(
    private val viewModel: AdMapViewModel,
    private val scope: LiveDataScope<Any?>,
) {

    /**
     * Collects geometry for the ad location to display on map.
     */
    suspend fun collectGeometry() {
        if (!viewModel.isGoogleMapsAvailable) return

        val ad = viewModel.adViewDynamicStore.getAd()
        // The point is emitted first so the map has a position before the district wait.
        scope.emit(GeoJson.Geometry.Point(GeoJson.Position(ad.latitude, ad.longitude)))

        val district = viewModel.districtDeferred.x()
        // The repository is only asked when no district was found
        val safeGeometry = if (district != null) {
            district.geometry
        } else {
            // The ad is read again after the district wait.
            viewModel.pointOfInterestRepository.fetchSafeGeometry(viewModel.adViewDynamicStore.getAd())
        }

        // A null geometry emits nothing, so the point stays as the last value.
        safeGeometry?.let { geometry ->
            scope.emit(geometry)
        }
    }
}
