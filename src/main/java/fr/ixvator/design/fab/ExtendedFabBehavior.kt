/*
 * A coordinator layout behavior that minimizes a ListingAnimatedFab while a sibling RecyclerView
 * scrolls forward and expands it when scrolling back. It ties the fab to any RecyclerView
 * dependency and accepts only vertical nested scrolls. It reacts to the vertical distance consumed
 * in each scroll step.
 */
package fr.ixvator.design.fab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

open class ExtendedFabBehavior : CoordinatorLayout.Behavior<ListingAnimatedFab> {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    final override fun layoutDependsOn(parent: CoordinatorLayout, child: ListingAnimatedFab, dependency: View): Boolean {
        return dependency is RecyclerView
    }

    final override fun onStartNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: ListingAnimatedFab,
            directTargetChild: View,
            target: View,
            axes: Int,
            type: Int
    ): Boolean {
        // Equality rather than a bit test means a scroll reporting both axes is declined, so
        // onNestedScroll never runs for it.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    final override fun onNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            fab: ListingAnimatedFab,
            target: View,
            dxConsumed: Int,
            dyConsumed: Int,
            dxUnconsumed: Int,
            dyUnconsumed: Int,
            type: Int
    ) {
        super.onNestedScroll(coordinatorLayout, fab, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        // Positive dyConsumed means the list moved toward later items. Zero, for example at a list
        // edge, leaves the state unchanged.
        if (dyConsumed > 0) {
            fab.setExpansionState(ListingAnimatedFab.ExpansionState.MINIMIZED)
        } else if (dyConsumed < 0) {
            fab.setExpansionState(ListingAnimatedFab.ExpansionState.EXPANDED)
        }
    }

}
