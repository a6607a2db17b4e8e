/*
 * Tells the view model that a user gesture started. The camera position it receives is ignored.
 */
package fr.ixvator.features.mapsearch.ui

import com.google.android.gms.maps.model.CameraPosition

internal class CameraGestureStartedListener(
    private val activity: BetterMapSearchActivity,
) : (CameraPosition) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") position: CameraPosition) =
        activity.viewModel.onUserGestureStarted()
}
