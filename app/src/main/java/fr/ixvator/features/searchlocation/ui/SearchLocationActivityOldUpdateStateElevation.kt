package fr.ixvator.features.searchlocation.ui

import android.view.View

/**
 * Shared as a singleton because it holds no state; the same instance serves every call.
 */
internal object SearchLocationActivityOldUpdateStateElevation : (View, View) -> Unit {

    // Activates the view while the scrollable content can still scroll down
    override fun invoke(view: View, scrollable: View) {
        // Direction 1 means downward, so scrolling to the bottom deactivates the view.
        view.isActivated = scrollable.canScrollVertically(1)
    }
}
