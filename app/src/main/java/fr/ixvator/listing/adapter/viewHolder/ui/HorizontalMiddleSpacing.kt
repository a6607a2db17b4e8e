package fr.ixvator.listing.adapter.viewHolder.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the given dimension between the items of a horizontal list, none before the first or after
 * the last.
 */
class HorizontalMiddleSpacing(
    context: Context,
    @DimenRes itemSpacingDimenRes: Int,
) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(itemSpacingDimenRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = spacing
        }
    }
}
