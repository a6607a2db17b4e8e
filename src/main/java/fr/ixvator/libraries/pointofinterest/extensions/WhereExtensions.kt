/*
 * Converts Google Maps bounds into a Where bounding box.
 */
package fr.ixvator.libraries.pointofinterest.extensions

import com.google.android.gms.maps.model.LatLngBounds
import fr.ixvator.libraries.pointofinterest.Where

public fun LatLngBounds.toWhere(): Where {
    // Passes the northeast corner, then the southwest corner, each as latitude then longitude.
    return Where.BoundingBox(
        northeast.latitude,
        northeast.longitude,
        southwest.latitude,
        southwest.longitude
    )
}
