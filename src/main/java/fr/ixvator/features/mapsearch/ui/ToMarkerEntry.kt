package fr.ixvator.features.mapsearch.ui

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import fr.ixvator.features.mapsearch.model.Identifier
import fr.ixvator.features.mapsearch.model.MapMarkerItem

/**
 * Adds a marker to the map.
 * Wraps all set as a [Function1].
 */
internal class ToMarkerEntry(
    private val activity: BetterMapSearchActivity,
    private val map: GoogleMap,
) : (Map.Entry<Identifier, MapMarkerItem>) -> Marker? {
    /**
     * The result may be null when no marker could be made; callers store it as-is, and later
     * updates retry creation.
     */
    override fun invoke(entry: Map.Entry<Identifier, MapMarkerItem>): Marker? {
        return activity.toMarker(item = entry.value, map = map)
    }
}
