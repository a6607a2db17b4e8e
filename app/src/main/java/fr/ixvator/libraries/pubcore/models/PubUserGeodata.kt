/*
 * Pairs an optional user location with an optional geofencing model.
 */
package fr.ixvator.libraries.pubcore.models

import fr.ixvator.core.common.LatLng

data class PubUserGeodata(
    val geolocation: LatLng?,
    val geofencingModel: PubGeofencingModel?
) {
    companion object {
        /**
         * Single shared instance with both fields null.
         */
        val Empty = PubUserGeodata(
            geolocation = null,
            geofencingModel = null
        )
    }
}
