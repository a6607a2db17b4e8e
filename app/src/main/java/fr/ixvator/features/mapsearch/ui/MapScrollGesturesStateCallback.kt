package fr.ixvator.features.mapsearch.ui

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Turns map scrolling off for exactly the dragging state; settling, expanded and collapsed states
 * turn it back on.
 */
private class MapScrollGesturesStateCallback(private val map: GoogleMap) : Function2<View, Int, Unit> {
    override fun invoke(bottomSheet: View, newState: Int) {
        // Disable map scroll gestures when dragging on bottom sheet.
        val scrollGesturesEnabled =
            newState != BottomSheetBehavior.STATE_DRAGGING // Settling is enabled.
        map.uiSettings
            .setScrollGesturesEnabled(scrollGesturesEnabled)
    }
}
