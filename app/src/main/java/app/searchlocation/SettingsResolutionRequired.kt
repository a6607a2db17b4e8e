package app.searchlocation

import com.google.android.gms.common.api.ResolvableApiException

/**
 * Emitted when the device's location settings must be changed by the user, which can be
 * resolved through the given [ResolvableApiException].
 *
 * @param requestCode Request code used to match the resolution result.
 * @param resolvableApiException The exception holding the resolution.
 */
internal data class SettingsResolutionRequired(
    val requestCode: Int,
    val resolvableApiException: ResolvableApiException,
) : SearchLocationState()
