/*
 * Converts a point of interest into Google Maps types: a LatLng from its coordinates, and marker
 * options placed there with a default-size icon.
 */
package fr.ixvator.libraries.pointofinterest.extensions

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import fr.ixvator.libraries.pointofinterest.MarkerIcons
import fr.ixvator.libraries.pointofinterest.PointOfInterest

public fun PointOfInterest.toMarkerOptions(icons: MarkerIcons): MarkerOptions {
    return MarkerOptions()
        .position(toLatLng())
        .icon(
            icons.make(
                this,
                MarkerIcons.Size.DEFAULT,
            )
        )
}

/**
 * Latitude comes first, as the LatLng constructor expects.
 */
public fun PointOfInterest.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}
