/*
 * Applies the same edge-column margin rule as the legacy decoration, but accepts either a
 * ConcatAdapter containing a BDCListingAdapter or a bare BDCListingAdapter. The position relative
 * to the BDC adapter is used only to read the view type, where grid and row featured types are
 * exempt. The column is computed from the global position through the layout manager's span
 * lookup. A layout manager that is not a GridLayoutManager counts as a single column, so each
 * non-featured item then gets margins on both sides.
 */
package fr.ixvator.libraries.listing.bdc.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.bdc.BDCListingAdapter
import fr.ixvator.libraries.listing.bdc.viewholders.ListingBDCGridFeaturedViewHolder
import fr.ixvator.libraries.listing.bdc.viewholders.ListingBDCRowFeaturedViewHolder

/**
 * Decoration adding lateral margins to items in the first and last columns, except for featured ads.
 */
class BDCListingHorizontalMarginItemDecoration(context: Context, @DimenRes spacingRes: Int) : RecyclerView.ItemDecoration() {

    val spacing: Int = context.resources.getDimensionPixelSize(spacingRes)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter

        val cAdapter = adapter as? ConcatAdapter
        // Picks the first child that is a BDCListingAdapter, and first throws if there is none.
        // Without a ConcatAdapter, the parent's adapter itself must be a BDCListingAdapter.
        val bdcListingAdapter = cAdapter?.adapters?.first { it is BDCListingAdapter } ?: parent.adapter as BDCListingAdapter

        val vh = parent.getChildViewHolder(view)
        // Without a ConcatAdapter, the global position is already the BDC position. Any
        // NO_POSITION along the way falls back to the default offsets.
        parent.getChildAdapterPosition(view)
            .takeIf { it != RecyclerView.NO_POSITION }
            ?.let { parentBindablePosition ->
                (cAdapter?.findRelativeAdapterPositionIn(bdcListingAdapter, vh, parentBindablePosition) ?: parentBindablePosition)
                    ?.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { bindablePosition ->

                        val isBDCGridViewHolder = bdcListingAdapter
                            .getItemViewType(bindablePosition)
                            .let { it == ListingBDCGridFeaturedViewHolder.viewType || it == ListingBDCRowFeaturedViewHolder.viewType }
                        val gridLayoutManager = parent.layoutManager as? GridLayoutManager
                        val spanCount = gridLayoutManager?.spanCount ?: 1
                        // Uses the global position because the span lookup covers the whole list
                        // shown by the RecyclerView, not only the BDC part.
                        val spanIndex = gridLayoutManager?.spanSizeLookup?.getSpanIndex(parentBindablePosition, spanCount) ?: 0
                        val leftMargin = if (isBDCGridViewHolder || spanIndex != 0) 0 else spacing
                        val rightMargin = if (isBDCGridViewHolder || spanIndex != spanCount - 1) 0 else spacing

                        outRect.set(leftMargin, 0, rightMargin, 0)
                    }
                    ?: super.getItemOffsets(outRect, view, parent, state)
            }
            ?: super.getItemOffsets(outRect, view, parent, state)
    }
}
