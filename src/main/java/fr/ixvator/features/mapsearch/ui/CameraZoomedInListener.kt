/*
 * Lets a two-position camera callback call the view model's onUserZoomedIn. Both the earlier and
 * the later camera positions are dropped.
 */
package fr.ixvator.features.mapsearch.ui

import com.google.android.gms.maps.model.CameraPosition

internal class CameraZoomedInListener(
    private val activity: BetterMapSearchActivity,
) : (CameraPosition, CameraPosition) -> Unit {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") before: CameraPosition,
        @Suppress("UNUSED_PARAMETER") after: CameraPosition,
    ) = activity.viewModel.onUserZoomedIn()
}
