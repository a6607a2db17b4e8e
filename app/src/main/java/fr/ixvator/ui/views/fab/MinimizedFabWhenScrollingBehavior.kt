package fr.ixvator.ui.views.fab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * Variant that shrinks the FAB on touch scroll start and restores it when the fling ends, ignoring
 * scroll direction.
 */
class MinimizedFabWhenScrollingBehavior(
    context: Context, attrs: AttributeSet? = null
) : ExtendedFabBehavior(context, attrs) {

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        fab: ListingAnimatedFab,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        val started =
            super.onStartNestedScroll(coordinatorLayout, fab, directTargetChild, target, axes, type)

        // when the user starting the scroll we minimized the FAB
        if (started && type == ViewCompat.TYPE_TOUCH) {
            fab.toggle(ListingAnimatedFab.State.MINIMIZED)
        }

        return started
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        fab: ListingAnimatedFab,
        target: View,
        type: Int
    ) {
        super.onStopNestedScroll(coordinatorLayout, fab, target, type)

        // when the user stopped the scroll we make the FAB big again
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            fab.toggle(ListingAnimatedFab.State.EXPANDED)
        }
    }

    // the FAB is only toggled when the scroll starts and stops
    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        fab: ListingAnimatedFab,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
    }
}
