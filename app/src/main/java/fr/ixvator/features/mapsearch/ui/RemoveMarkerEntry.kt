package fr.ixvator.features.mapsearch.ui

import com.google.android.gms.maps.model.Marker
import fr.ixvator.features.mapsearch.model.Identifier

/**
 * Wraps a marker removing as a [Function1].
 */
internal object RemoveMarkerEntry : (Map.Entry<Identifier, Marker?>) -> Unit {
    override fun invoke(entry: Map.Entry<Identifier, Marker?>) {
        // Entries whose marker is null have nothing on the map, so they are skipped rather than
        // failing.
        entry.value?.remove()
    }
}
