/*
 * Pairs an optional coordinate with optional geofencing areas; EMPTY has neither.
 */
package ad.model

import fr.ixvator.core.common.LatLng

data class PubUserGeodata(
    val geolocation: LatLng?,
    val geofencingModel: PubGeofencingModel?
) {
    companion object {
        val EMPTY: PubUserGeodata = PubUserGeodata(null, null)
    }
}
