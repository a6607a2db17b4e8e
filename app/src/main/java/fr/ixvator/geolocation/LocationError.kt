/*
 * Closed set of failures LocationProvider wraps in failed Results; the resolution case keeps the
 * Play services exception and its request code.
 */
package fr.ixvator.geolocation

import com.google.android.gms.common.api.ResolvableApiException

sealed class LocationError : Throwable() {

    class LocationUnavailable : LocationError()

    class SettingsResolutionRequired(
        val resolvableException: ResolvableApiException
    ) : LocationError() {
        val resolutionRequestCode = 689
    }

    class SettingChangeUnavailable : LocationError()

    class LocationUnknownError : LocationError()
}
