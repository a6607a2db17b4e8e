/*
 * Builds the map state for an optional location. It is Unavailable when Google Maps cannot be
 * used, and the provider's default bounds when there is no location. Otherwise it is bounds
 * collapsed onto the location's coordinates, with a geometry taken from the location's shape, the
 * repository, or a plain point.
 */
package app.deposit7

import googlemaps.IsGoogleMapsAvailable
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import deposit.location2.AvailableLocation
import deposit.location2.ZalraRixLocation
import deposit.location2.MapState
import deposit.location2.Unavailable
import fr.ixvator.libraries.geojson.GeoJson.Geometry
import fr.ixvator.libraries.geojson.GeoJson.Position
import kotlinx.coroutines.CancellationException
import fr.ixvator.repositories.location.ShapeRepository

class MapBoundsProvider(
    private val isGoogleMapsAvailable: IsGoogleMapsAvailable,
    private val locationRepository: ShapeRepository,
    private val bounds: LatLngBounds
) {

    suspend fun resolveGeometry(location: ZalraRixLocation): Geometry =
        runCatching { locationRepository.fetchShape(location.city, location.zipCode) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull() ?: with(location) { Geometry.Point(Position(latitude, longitude)) }

    suspend fun loadMapState(location: ZalraRixLocation?): MapState {
        return if (!isGoogleMapsAvailable.isAvailable()) {
            Unavailable
        } else if (location == null) {
            // With no location, the map shows the configured bounds at zoom 5 and no geometry.
            AvailableLocation(bounds, 5.0f, null)
        } else {
            val geometry =
                location.shape
                    ?: if (location.address.isNullOrEmpty()) {
                        // The repository is queried only when the location has no stored shape and
                        // no address.
                        resolveGeometry(location)
                    } else {
                        with(location) { Geometry.Point(Position(latitude, longitude)) }
                    }
            // A point gets zoom 14. Any fetched or stored shape gets 12.
            val zoom = if (geometry is Geometry.Point) 14.0f else 12.0f
            AvailableLocation(
                LatLngBounds(
                    LatLng(location.latitude, location.longitude),
                    LatLng(location.latitude, location.longitude)
                ),
                zoom,
                geometry
            )
        }
    }
}
