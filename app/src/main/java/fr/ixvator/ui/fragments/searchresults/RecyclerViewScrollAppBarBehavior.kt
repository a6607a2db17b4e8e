/*
 * Decides, when a nested scroll starts, whether the app bar may scroll, and keeps that answer in
 * one flag that also gates touch interception. The flag is only re-evaluated when the scrolling
 * target is a SwipeRefreshLayout whose first child is a RecyclerView. Scrolling is allowed only
 * while that list's last item is not yet completely visible.
 */
package fr.ixvator.ui.fragments.searchresults

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Layout behavior that prevents the AppBarLayout
 * [AppBarLayout.Behavior]
 * from scrolling when the RecyclerView's last item is already completely visible
 */
class RecyclerViewScrollAppBarBehavior(context: Context, attrs: AttributeSet) : AppBarLayout.Behavior(context, attrs) {

    /**
     * Starts false, so the app bar ignores drags and nested scrolls until a qualifying nested
     * scroll has been evaluated.
     */
    private var isScrollEnabled = false

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent
    ): Boolean {
        // When disabled, the short-circuit skips the parent behavior entirely, so drags on the app
        // bar itself are never intercepted.
        return isScrollEnabled && super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        // Any other target leaves the flag at whatever the last qualifying evaluation set.
        if (target is SwipeRefreshLayout && target.children.firstOrNull() is RecyclerView) {
            val recyclerView = target.children.first() as RecyclerView
            isScrollEnabled = evaluateShouldScroll(recyclerView)
        }

        // Returning false declines the nested scroll, so the app bar stays put for the whole
        // gesture.
        return isScrollEnabled && super.onStartNestedScroll(
            parent, child, directTargetChild, target, nestedScrollAxes, type
        )
    }

    private fun evaluateShouldScroll(recyclerView: RecyclerView): Boolean {
        val adapter = recyclerView.adapter
        val layoutManager = recyclerView.layoutManager

        // A null adapter or layout manager gives false. With 20 items and position 19 fully
        // visible, 19 < 19 is false and scrolling is blocked; at position 12 it is allowed. abs
        // turns NO_POSITION (-1) into 1, so with 3 items and none fully visible, 1 < 2 allows
        // scrolling.
        return adapter != null &&
            layoutManager != null &&
            abs(layoutManager.findLastCompletelyVisibleItemPosition()) < adapter.itemCount - 1
    }

    /**
     * Grid layouts go through the LinearLayoutManager branch and staggered grids take the largest
     * per-span position. Any other layout manager throws from inside onStartNestedScroll.
     */
    private fun RecyclerView.LayoutManager.findLastCompletelyVisibleItemPosition(): Int =
        when (this) {
            is LinearLayoutManager -> findLastCompletelyVisibleItemPosition()
            is StaggeredGridLayoutManager -> findLastCompletelyVisibleItemPositions(null).max()
                ?: RecyclerView.NO_POSITION
            else -> throw IllegalArgumentException(
                "The current layout manager isn't supported: ${this::class.simpleName}"
            )
        }
}
