/*
 * Converts an Android Location into a SimpleGeolocation, keeping only its latitude and longitude.
 */
package fr.ixvator.geolocation.mapper

import android.location.Location
import fr.ixvator.geolocation.entities.SimpleGeolocation

internal fun Location.mapToSimpleGeolocation(): SimpleGeolocation {
    return SimpleGeolocation(
        latitude = this.latitude,
        longitude = this.longitude
    )
}
