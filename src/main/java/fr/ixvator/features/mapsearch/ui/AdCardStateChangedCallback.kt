package fr.ixvator.features.mapsearch.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * State-changed callback for the ad card; only the expanded state acts, every other state is
 * ignored.
 */
private class AdCardStateChangedCallback(private val activity: BetterMapSearchActivity) :
    Function2<View, Int, Unit> {
    override fun invoke(bottomSheet: View, newState: Int) {
        when (newState) {
            // Focus on the marker when the ad card goes full screen.
            BottomSheetBehavior.STATE_EXPANDED -> activity
                .centerMapToSelectedMarker()
        } // else do nothing.
    }
}
