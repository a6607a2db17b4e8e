/*
 * Sets the activity's user-gesture-in-progress flag to false whenever it is called and ignores all
 * three arguments. CameraGestureFlagOn sets the same flag to true.
 */
package fr.ixvator.features.mapsearch.ui

import com.google.android.gms.maps.model.CameraPosition

internal class CameraGestureFlagOff(
    private val activity: BetterMapSearchActivity,
) : (CameraPosition, CameraPosition, Boolean) -> Unit {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") before: CameraPosition,
        @Suppress("UNUSED_PARAMETER") after: CameraPosition,
        @Suppress("UNUSED_PARAMETER") didFinishMovingTowardsNewTarget: Boolean,
    ) {
        activity.isUserGestureOnMapsInProgress = false
    }
}
