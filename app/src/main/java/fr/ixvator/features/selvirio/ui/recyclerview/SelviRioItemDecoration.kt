/*
 * Adds horizontal spacing only on the outer edges of a grid, with no top or bottom offsets. The
 * first column gets left spacing and the last column gets right spacing, so inner cells touch each
 * other.
 */
package fr.ixvator.features.selvirio.ui.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
class SelviRioItemDecoration(context: Context, @DimenRes spacingRes: Int) : RecyclerView.ItemDecoration() {
    /**
     * Resolved once, when the decoration is built, as whole pixels.
     */
    private val spacing: Int = context.resources.getDimensionPixelSize(spacingRes)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Paddings are only applied on left and right item side.
        val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams
        val cellSpanIndex = layoutParams?.spanIndex ?: 0
        // Outside a GridLayoutManager this falls back to span index 0 and span count 1, so one
        // cell gets spacing on both sides. With three spans, index 0 gets left spacing only, index
        // 2 right only, index 1 none.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        outRect.set(
            if (cellSpanIndex != 0) 0 else spacing,
            0,
            if (cellSpanIndex != spanCount - 1) 0 else spacing,
            0
        )
    }
}
