/*
 * Builds a PubUserGeodata for tests from a Random receiver, with a random location and geofencing
 * model unless the caller passes its own values, null included.
 */
package fr.ixvator.libraries.pubcore.models

import fr.ixvator.core.common.LatLng
import fr.ixvator.core.common.nextLatLng
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
public fun Random.nextUserGeodata(
    geolocation: LatLng? = nextLatLng(),
    geofencingModel: PubGeofencingModel? = nextGeofencingModel()
): PubUserGeodata {
    return PubUserGeodata(
        geolocation = geolocation,
        geofencingModel = geofencingModel,
    )
}
