/*
 * Bottom sheet state callback that expands the listing FAB whenever the sheet reaches
 * STATE_COLLAPSED; any other state leaves the FAB as it is.
 */
package fr.ixvator.features.mapsearch.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fr.ixvator.ui.views.fab.ListingAnimatedFab

private class FabExpandOnCollapsed(private val fab: ListingAnimatedFab) :
    Function2<View, Int, Unit> {
    override fun invoke(bottomSheet: View, state: Int) {
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            fab.toggle(ListingAnimatedFab.State.EXPANDED)
        }
    }
}
