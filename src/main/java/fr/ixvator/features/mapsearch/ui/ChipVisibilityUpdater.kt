/*
 * Sets each chip's visibility from a bottom sheet state fixed at construction.
 */
package fr.ixvator.features.mapsearch.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.ixvator.design.chip.ChipView

private class ChipVisibilityUpdater(private val newState: Int) : Function1<ChipView, Unit> {
    override operator fun invoke(chip: ChipView) =
        chip.setVisibility(
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                View.VISIBLE
            } else {
                // Every state but STATE_EXPANDED gives GONE, not INVISIBLE, so the chip also frees
                // its layout space.
                View.GONE
            }
        )
}
