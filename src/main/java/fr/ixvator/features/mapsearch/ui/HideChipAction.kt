package fr.ixvator.features.mapsearch.ui

import android.view.View
import fr.ixvator.design.chip.ChipView

/**
 * Hides the chip it is applied to.
 */
internal object HideChipAction : (ChipView) -> Unit {
    /**
     * Uses GONE rather than INVISIBLE, so the chip releases its layout space.
     */
    override fun invoke(chipView: ChipView) {
        chipView.visibility = View.GONE
    }
}
