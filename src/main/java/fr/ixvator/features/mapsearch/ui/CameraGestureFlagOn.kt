package fr.ixvator.features.mapsearch.ui

import com.google.android.gms.maps.model.CameraPosition

/**
 * Marks a user gesture on the map as in progress.
 */
internal class CameraGestureFlagOn(
    private val activity: BetterMapSearchActivity,
) : (CameraPosition) -> Unit {
    /**
     * Set on gesture start; cleared by CameraGestureFlagOff, so both must be registered together.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") position: CameraPosition) {
        activity.isUserGestureOnMapsInProgress = true
    }
}
