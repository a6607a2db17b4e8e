/*
 * Fills one reused info-window layout with the details of whichever listed marker sits at the
 * shown marker's position.
 */
package app.solretor

import app.binding2.IndexedViewBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

import fr.ixvator.features.pubmapcontent.models.AldaTo

internal class MarkerInfoWindowAdapter(
    context: Context,
    private val markers: List<AldaTo.Marker>
) : GoogleMap.InfoWindowAdapter {

    private val binding: IndexedViewBinding = IndexedViewBinding.inflate(
        LayoutInflater.from(context),
        null,
        false
    )
    /**
     * Returning null keeps the map's default window frame and makes it ask getInfoContents for the
     * inner view.
     */
    override fun getInfoWindow(marker: Marker): View? = null

    override fun getInfoContents(marker: Marker): View {
        // Markers are matched by position. If several share it the last one wins, and with no
        // match the views keep their previous text.
        for (mapMarker in markers) {
            if (mapMarker.position == marker.position) {
                val infoWindow = mapMarker.content
                binding.titleView.setText(mapMarker.title)
                binding.locationView.setText(binding.root.context.getString(2132089737, infoWindow.zipCode, infoWindow.city))
                binding.addressView.setText(infoWindow.address)
                binding.detailsView.setText(infoWindow.details)
                binding.subtitleView.setText(mapMarker.subtitle)
            }
        }
        return binding.root
    }
}
