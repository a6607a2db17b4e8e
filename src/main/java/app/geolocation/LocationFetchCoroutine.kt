/*
 * Fetches a location as a Result. Variant 0 requests one fresh fix using the provider's
 * multi-update request and an accuracy in metres read from a feature flag. Any other variant
 * returns the last known location.
 */
package app.geolocation

import app.featureflags.FeatureSetting
import app.featureflags.GeolocationAccuracyMetersFlag
import fr.ixvator.geolocation.LocationProvider

class LocationFetchCoroutine(private val geolocation: LocationProvider, private val variant: Int) {

    suspend operator fun invoke(): Result<Any?> {
        val metres: Long
        return if (variant == 0) {
            val adFresh = geolocation.multiUpdateRequest
            val adFresh2 = FeatureSetting.provider
            val adFresh3 = GeolocationAccuracyMetersFlag
            val adFresh4 = adFresh2.read(adFresh3)
            // The flag value must be a Number; it is converted to Long and then to Float.
            metres = (adFresh4 as Number).toLong()
            val adFresh5 = metres.toFloat()
            geolocation.requestSingleLocation(adFresh, adFresh5)
        } else {
            geolocation.getLastKnownLocation()
        }
    }
}
