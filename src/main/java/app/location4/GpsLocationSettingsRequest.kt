/*
 * Carries a ResolvableApiException whose resolution can prompt the user to change location
 * settings.
 */
package app.location4

import com.google.android.gms.common.api.ResolvableApiException

data class GpsLocationSettingsRequest(
    val resolvableApiException: ResolvableApiException
)
