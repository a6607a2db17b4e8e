package app.playservices

import availability.GooglePlayServicesAvailability
import app.featureflags.FeatureSetting
import app.featureflags.GoogleMapApiEnable
import androidx.navigation.NavigatorProvider

/**
 * Tells whether Google Maps can be used: the feature flag is on, Google Play services
 * are available and they are not possibly spoofed.
 */
class IsGoogleMapsAvailable(
    googlePlayServicesAvailability: GooglePlayServicesAvailability,
    val googlePlayServicesMightBeSpoofed: NavigatorProvider<Boolean>
) {
    val googlePlayServicesAvailability: NavigatorProvider<Boolean> = googlePlayServicesAvailability

    fun isAvailable(): Boolean {
        // Short-circuits left to right. If the flag is off neither provider is queried, and the
        // spoof check runs only when services are available.
        return FeatureSetting.store.read(GoogleMapApiEnable.instance) &&
            googlePlayServicesAvailability.get() &&
            !googlePlayServicesMightBeSpoofed.get()
    }
}
