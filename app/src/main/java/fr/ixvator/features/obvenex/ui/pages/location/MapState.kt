/*
 * The map is either available, with bounds, zoom and an optional geometry, or a single unavailable
 * object.
 */
package fr.ixvator.features.obvenex.ui.pages.location

import com.google.android.gms.maps.model.LatLngBounds

import fr.ixvator.libraries.geojson.GeoJson

internal sealed interface MapState {

    data class AvailableMapState(
        val latLng: LatLngBounds,
        val zoom: Float,
        val geometry: GeoJson.Geometry?,
    ) : MapState

    object UnavailableMapState : MapState
}
