/*
 * Connects points of interest to a GoogleMap. prepare turns a collection into marker options off
 * the main thread, and create adds them to a map. bind installs listeners that enlarge a clicked
 * marker, show its label and report the click. It also shrinks the marker again when its label
 * closes. unbind clears all three hooks.
 */
package fr.ixvator.libraries.pointofinterest

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions

import fr.ixvator.libraries.pointofinterest.extensions.addPointOfInterestMarker
import fr.ixvator.libraries.pointofinterest.extensions.toMarkerOptions
import fr.ixvator.libraries.standardlibraryextensions.filterNotNullValues

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarkerManager(
    val context: Context,
    val icons: MarkerIcons = MarkerIcons(context.resources),
    val onPoiClicked: (PointOfInterest) -> Unit = {},
) {

    fun bind(map: GoogleMap) {
        // Returning true consumes the click, so the map's default response is skipped. Untagged
        // markers return false and keep that default.
        map.setOnMarkerClickListener { marker ->
            val poi = marker.tag as? PointOfInterest ?: return@setOnMarkerClickListener false
            icons.update(marker, poi, MarkerIcons.Size.LARGE)
            marker.showInfoWindow()
            onPoiClicked(poi)
            true
        }

        map.setOnInfoWindowCloseListener { marker ->
            val poi = marker.tag as? PointOfInterest ?: return@setOnInfoWindowCloseListener
            icons.update(marker, poi, MarkerIcons.Size.DEFAULT)
        }

        map.setInfoWindowAdapter(MarkerLabelAdapter(context))
    }

    fun unbind(map: GoogleMap) {
        map.setOnMarkerClickListener(null)
        map.setOnInfoWindowCloseListener(null)
        map.setInfoWindowAdapter(null)
    }

    // Builds the options on Dispatchers.Default. The resulting map is meant to be passed to
    // create.
    suspend fun prepare(
        collection: PointOfInterestCollection,
    ): Map<PointOfInterest, MarkerOptions> = withContext(Dispatchers.Default) {
        collection.associateWith {
            it.toMarkerOptions(icons)
        }
    }

    // Calls the map for each entry. Entries whose add returned null are dropped, so the result may
    // hold fewer points than the input.
    fun create(
        map: GoogleMap,
        collection: Map<PointOfInterest, MarkerOptions>,
    ) = collection.mapValues { (poi, options) ->
        map.addPointOfInterestMarker(poi, options)
    }.filterNotNullValues()
}
