/*
 * Exposes the sheet's current visibility as a no-argument function, the form snapshotFlow takes as
 * its block.
 */
package fr.ixvator.features.obvenex.ui.views.shippingpro

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

internal class IsSheetVisible(private val modalBottomSheetState: ModalBottomSheetState) : () -> Boolean {

    override fun invoke(): Boolean {
        return modalBottomSheetState.isVisible
    }
}
