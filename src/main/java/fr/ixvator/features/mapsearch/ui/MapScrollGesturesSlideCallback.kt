/*
 * Slide callback that turns map scroll gestures off while the activity's bottom sheet is being
 * dragged, and back on otherwise.
 */
package fr.ixvator.features.mapsearch.ui

import android.view.View
import com.google.android.gms.maps.GoogleMap
import fr.ixvator.common.android.extensions.isDragging

private class MapScrollGesturesSlideCallback(
    private val map: GoogleMap,
    private val activity: BetterMapSearchActivity,
) :
    Function2<View, Float, Unit> {
    /**
     * The slideOffset value is not used; only the sheet's drag state, read from the activity,
     * decides the outcome.
     */
    override fun invoke(bottomSheet: View, slideOffset: Float) {
        // Disable map scroll gestures when dragging on bottom sheet.
        val scrollGesturesEnabled: Boolean =
            !activity.bottomSheet.isDragging // Settling is enabled.
        map.uiSettings
            .setScrollGesturesEnabled(scrollGesturesEnabled)
    }
}
