/*
 * Sets left and right offsets for grid items whose adapter is a ConcatAdapter. Each item's global
 * position is mapped into the first child adapter, and that adapter's view type decides whether
 * the item is a featured ad that gets no margin. The span index from the item's layout params
 * decides whether it sits in the first or last column. Vertical offsets are always zero. Views
 * without a resolvable position get the default offsets.
 */
package fr.ixvator.libraries.listing.bdc.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.listing.adapter.SearchListingAdapter
import fr.ixvator.listing.adapter.viewHolder.core.renderer.BlockViewType

/**
 * Decoration adding lateral margins to items in the first and last columns, except for featured ads.
 */
class LegacySearchListingHorizontalMarginItemDecoration(context: Context, @DimenRes spacingRes: Int) : RecyclerView.ItemDecoration() {

    /**
     * Resolved to pixels once at construction, so each getItemOffsets call reuses it.
     */
    val spacing: Int = context.resources.getDimensionPixelSize(spacingRes)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Requires the adapter to be a ConcatAdapter whose first child is a SearchListingAdapter;
        // otherwise these casts throw.
        val cAdapter = parent.adapter as ConcatAdapter
        val searchListingAdapter = cAdapter.adapters.first() as SearchListingAdapter

        val vh = parent.getChildViewHolder(view)
        // A view being removed or not yet laid out can report NO_POSITION, which becomes null
        // here.
        val parentBindablePosition = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION }
        val gridLayoutParams = view.layoutParams as? GridLayoutManager.LayoutParams
        when {

            parentBindablePosition == null -> super.getItemOffsets(outRect, view, parent, state)

            else -> cAdapter
                .findRelativeAdapterPositionIn(searchListingAdapter, vh, parentBindablePosition)
                .takeIf { it != RecyclerView.NO_POSITION }
                ?.let { bindablePosition ->

                    val isBDCGridViewHolder = searchListingAdapter.getItemViewType(bindablePosition) == BlockViewType.FEATURED_AD_BLOCK_TYPE.ordinal
                    // Falls back to column 0 when the layout params are not GridLayoutManager
                    // ones.
                    val spanIndex = gridLayoutParams?.spanIndex ?: 0
                    // The column count comes from the adapter, not the layout manager, so the two
                    // must agree for the last-column test to hold.
                    val spanCount = searchListingAdapter.columnSize
                    // With columnSize 3, span 0 gets (spacing, 0), span 1 gets (0, 0) and span 2
                    // gets (0, spacing); with columnSize 1 an item gets spacing on both sides.
                    val leftMargin = if (isBDCGridViewHolder || spanIndex != 0) 0 else spacing
                    val rightMargin = if (isBDCGridViewHolder || spanIndex != spanCount - 1) 0 else spacing
                    outRect.set(leftMargin, 0, rightMargin, 0)
                }
                ?: super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
