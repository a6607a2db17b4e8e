package fr.ixvator.features.obvenex.ui.pages.location.contract

import com.google.android.gms.common.api.ResolvableApiException

/**
 * Wraps the ResolvableApiException so that its resolution can be passed to the ActivityResultLauncher
 */
data class GpsLocationSettingsRequest(
    val resolvableApiException: ResolvableApiException
)
