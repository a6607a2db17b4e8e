/*
 * Passes the end of a map camera gesture to the view model, along with a search bounding box that
 * the activity projects from this map.
 */
package fr.ixvator.features.mapsearch.ui

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition

internal class CameraGestureEndedListener(
    private val activity: BetterMapSearchActivity,
    private val map: GoogleMap,
) : (CameraPosition, CameraPosition, Boolean) -> Unit {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") before: CameraPosition,
        @Suppress("UNUSED_PARAMETER") after: CameraPosition,
        didFinishMovingTowardsNewTarget: Boolean,
    ) {
        // Only forwarded when a projected search bounding box is available.
        activity.projectedSearchBoundingBoxOrNull(map)?.let {
            // The finished-moving flag is passed on as received, and both camera positions are
            // dropped.
            activity.viewModel.onUserGestureEnded(it, didFinishMovingTowardsNewTarget)
        }
    }
}
