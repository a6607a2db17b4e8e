/*
 * Gives markers tagged with a PointOfInterest one shared, lazily created MarkerLabel bound to that
 * point. Other markers get null from both methods, so the map uses its default window.
 */
package fr.ixvator.libraries.pointofinterest

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

internal class MarkerLabelAdapter(context: Context) : GoogleMap.InfoWindowAdapter {

    private val label by lazy { MarkerLabel(context) }

    override fun getInfoWindow(marker: Marker): MarkerLabel? = (marker.tag as? PointOfInterest)?.let {
        label.bind(it)
    }

    override fun getInfoContents(marker: Marker): Nothing? = null
}
