package fr.ixvator.features.mapsearch.ui

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import fr.ixvator.features.mapsearch.model.Identifier
import fr.ixvator.features.mapsearch.model.MapMarkerItem

/**
 * Updates the marker of an entry, adding it to the map first if it isn't there yet.
 * Wraps all set as a [Function2].
 */
internal class UpdateMarkerEntry(
    private val activity: BetterMapSearchActivity,
    private val map: GoogleMap,
) : (Map.Entry<Identifier, Marker?>, MapMarkerItem) -> Unit {
    /**
     * Only an existing or newly created marker is passed to update, so data is applied in one
     * place for both cases.
     */
    override fun invoke(entry: Map.Entry<Identifier, Marker?>, data: MapMarkerItem) {
        (
            entry.value
                ?: activity.run {
                    // A null slot means the marker was never added; it is created here, and if
                    // creation also yields null the update is skipped.
                    toMarker(item = data, map = map)
                }
            )
            ?.let { activity.run { update(marker = it, item = data) } }
    }
}
