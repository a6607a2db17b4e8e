/*
 * Location result carrying a ResolvableApiException that the user must resolve.
 */
package deposit.location2

import com.google.android.gms.common.api.ResolvableApiException

data class SettingsResolutionRequired(val resolvableApiException: ResolvableApiException) :
    LocationResult
