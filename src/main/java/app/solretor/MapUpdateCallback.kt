/*
 * Applies one deferred update to a SponsoredSectionMapFragment, sharing its markers list, marker
 * icon, map handle and view model. The marker branch empties that list and refills it with each
 * marker it adds, keeping it in step with the map. Camera moves go through the fragment's map
 * handle, not the map passed in, so nothing moves if that handle is null.
 */
package app.solretor

import androidx.core.view.doOnLayout

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MarkerOptions

import fr.ixvator.features.pubmapcontent.models.AldaTo
import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapFragment

/**
 * Once the map is ready, mode 0 replaces the markers with [data]; any other mode moves the
 * camera to [data] or, when it is null, to the view model's bounds.
 */
class MapUpdateCallback(
    private val mapFragment: SponsoredSectionMapFragment,
    private val data: Any?,
    private val mode: Int
) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val markerInfoList = data as List<AldaTo.Marker>
                mapFragment.markers.apply {
                    // Markers are removed from the map before the list is cleared, since clearing
                    // alone would leave them drawn.
                    forEach { it.remove() }
                    clear()
                }

                googleMap.setInfoWindowAdapter(
                    MarkerInfoWindowAdapter(
                        mapFragment.requireContext(),
                        markerInfoList
                    )
                )

                googleMap.setOnInfoWindowClickListener(
                    com.amazon.aps.ads.a_2(13, mapFragment, markerInfoList)
                )

                for (markerInfo in markerInfoList) {
                    val options = MarkerOptions().position(markerInfo.position)
                    mapFragment.markerIcon?.let { options.icon(BitmapDescriptorFactory.fromBitmap(it)) }
                    // A marker is kept only when addMarker returns one, and without an icon bitmap
                    // the default pin is used.
                    googleMap.addMarker(options)?.let { mapFragment.markers.add(it) }
                }
            }

            else -> {
                val result = data as CameraPosition?
                val cameraUpdate = result?.let {
                    CameraUpdateFactory.newCameraPosition(result)

                } ?: CameraUpdateFactory.newLatLngBounds(
                    mapFragment.viewModel().mapBounds,
                    0
                )

                // A bounds update with zero padding needs the map view to have a size, so the move
                // waits for layout.
                mapFragment.mapFragment.value.view?.doOnLayout {
                    mapFragment.mapHandle?.moveCamera(cameraUpdate)
                }
            }
        }
    }
}
