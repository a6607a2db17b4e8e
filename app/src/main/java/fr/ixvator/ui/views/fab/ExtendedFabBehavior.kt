package fr.ixvator.ui.views.fab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Coordinator behavior that minimizes the attached FAB while content scrolls down and expands it
 * when content scrolls up.
 */
open class ExtendedFabBehavior @JvmOverloads constructor(
    val context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<ListingAnimatedFab>(context, attrs) {

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ListingAnimatedFab,
        dependency: View
    ): Boolean {
        // Any RecyclerView sibling counts as a dependency, so the FAB is laid out after it.
        return dependency is RecyclerView
    }

    /**
     * Called when a descendant of the CoordinatorLayout attempts to initiate a nested scroll.
     * We'll be listening for vertical scrolling
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: ListingAnimatedFab,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Ensure we react to vertical scrolling
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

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
        super.onNestedScroll(
            coordinatorLayout,
            fab,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type
        )

        // A zero dyConsumed leaves the FAB as it is, so overscroll at the list ends never toggles
        // it.
        if (dyConsumed > 0) {
            // Content scrolled down -> minimize the FAB
            fab.toggle(ListingAnimatedFab.State.MINIMIZED)
        } else if (dyConsumed < 0) {
            // Content scrolled up -> expand the FAB
            fab.toggle(ListingAnimatedFab.State.EXPANDED)
        }
    }
}
