/*
 * Resizes the scrolling child's bottom padding as the app bar moves, on top of the standard
 * scrolling-view positioning.
 */
package fr.ixvator.feature.p2p.ui.transactions.listing

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Keeps the scrolling view's bottom padding in sync with the app bar's remaining scroll range,
 * so the last item stays visible.
 */
class P2PTransactionsScrollingBehavior : AppBarLayout.ScrollingViewBehavior {

    constructor() : super()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        var res = super.onDependentViewChanged(parent, child, dependency)

        val last = calculateBottomPadding(dependency as AppBarLayout)

        // Reports a change if the parent behavior moved the child or the padding must change, so
        // the coordinator lays the child out again.
        res = res || last != child.paddingBottom
        if (last != child.paddingBottom) {
            child.setPadding(
                child.paddingLeft, child.paddingTop, child.paddingRight,
                last
            )
            child.requestLayout()
        }

        return res
    }

    private fun calculateBottomPadding(dependency: AppBarLayout): Int {
        // Gives the scroll range still left to the bar: a range of 200 with top -50 gives 150, and
        // fully collapsed at top -200 gives 0.
        return dependency.totalScrollRange + dependency.top
    }
}
