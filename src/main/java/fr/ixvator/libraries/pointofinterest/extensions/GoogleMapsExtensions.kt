/*
 * Adds a map marker and tags it with its point of interest, so the marker can later be traced back
 * to it.
 */
package fr.ixvator.libraries.pointofinterest.extensions

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import fr.ixvator.libraries.pointofinterest.PointOfInterest

public fun GoogleMap.addPointOfInterestMarker(
    pointOfInterest: PointOfInterest,
    options: MarkerOptions,
    then: (Marker) -> Unit = { },
): Marker? {
    // If addMarker returns null, no tag is set, then is not called, and null is returned.
    return addMarker(options)?.also { marker ->
        marker.tag = pointOfInterest
        then(marker)
    }
}
