/*
 * Adapts onMapClick to a LatLng listener; the clicked position is ignored.
 */
package fr.ixvator.features.mapsearch.ui.compose

import com.google.android.gms.maps.model.LatLng

class MapClickHandler(
    val onMapClick: () -> Unit
) : (LatLng) -> Unit {
    override fun invoke(latLng: LatLng) {
        onMapClick()
    }
}
