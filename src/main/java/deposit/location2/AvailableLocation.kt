/*
 * Map state holding camera bounds, zoom and an optional GeoJson geometry; toString prints it under
 * the name Available.
 */
package deposit.location2

import com.google.android.gms.maps.model.LatLngBounds
import fr.ixvator.libraries.geojson.GeoJson

data class AvailableLocation(
    val latLng: LatLngBounds,
    val zoom: Float,
    val geometry: GeoJson.Geometry?
) : MapState {

    override fun toString(): String = "Available(latLng=$latLng, zoom=$zoom, geometry=$geometry)"
}
