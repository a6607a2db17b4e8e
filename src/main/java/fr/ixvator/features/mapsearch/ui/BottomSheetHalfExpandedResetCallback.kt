package fr.ixvator.features.mapsearch.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Reset half expanded state when the bottom sheet is collapsed.
 */
private class BottomSheetHalfExpandedResetCallback(private val activity: BetterMapSearchActivity) :
    Function2<View, Int, Unit> {
    /**
     * Clears the half-expanded request only on collapse; other states keep the flag as it is.
     */
    override fun invoke(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            activity.isHalfExpandedStateRequested = false
        }
    }
}
