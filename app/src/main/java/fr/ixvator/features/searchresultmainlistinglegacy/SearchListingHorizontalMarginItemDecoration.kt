/*
 * Adds horizontal padding to the outer columns of the search listing grid so that the first and
 * last columns sit away from the list edges. For each child view it maps the position in the outer
 * ConcatAdapter to a position inside its first child adapter and reads that item's view type. It
 * also reads the grid span index. Featured ad blocks and items whose position cannot be resolved
 * get no offset.
 */
package fr.ixvator.features.searchresultmainlistinglegacy

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.listing.adapter.SearchListingAdapter
import fr.ixvator.listing.adapter.viewHolder.core.renderer.BlockViewType

class SearchListingHorizontalMarginItemDecoration(
    context: Context,
    @DimenRes spacingRes: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Resolved to pixels once, at construction, and applied as the left inset of the first column
     * and the right inset of the last.
     */
    private val spacing: Int = context.resources.getDimensionPixelSize(spacingRes)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Requires the RecyclerView adapter to be a ConcatAdapter whose first child is a
        // SearchListingAdapter; the cast throws otherwise.
        val concatAdapter = parent.adapter as ConcatAdapter
        val searchListingAdapter = concatAdapter.adapters.first() as SearchListingAdapter

        val viewHolder = parent.getChildViewHolder(view)
        // NO_POSITION, for example for a view being removed, falls back to the default zero
        // offsets.
        val adapterPosition = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION }
        if (adapterPosition == null) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        // first resolve from the ConcatAdapter position, to the position in the SearchListingAdapter
        val searchListingAdapterPosition = concatAdapter.findRelativeAdapterPositionIn(
            searchListingAdapter,
            viewHolder,
            adapterPosition
        ).takeIf { it != RecyclerView.NO_POSITION }
        if (searchListingAdapterPosition == null) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        // Featured ad blocks are treated as full span, so they get no side offset even when they
        // start in column zero.
        val isFullSpan = searchListingAdapter.getItemViewType(searchListingAdapterPosition) ==
            BlockViewType.FEATURED_AD_BLOCK_TYPE.ordinal

        // get the index of the divided column the item is in
        val columnIndex = (view.layoutParams as? GridLayoutManager.LayoutParams)?.spanIndex ?: 0
        val columnSize = searchListingAdapter.columnSize
        // With columnSize 2, span index 0 gets spacing on the left and index 1 on the right; with
        // columnSize 1, index 0 is both first and last, so it gets spacing on both sides.
        outRect.set(
            if (!isFullSpan && columnIndex == 0) spacing else 0,
            0,
            if (!isFullSpan && columnIndex == columnSize - 1) spacing else 0,
            0
        )
    }
}
