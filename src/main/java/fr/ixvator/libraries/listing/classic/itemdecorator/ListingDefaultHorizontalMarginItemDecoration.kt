/*
 * Sets left and right offsets for listing items so grid columns get equal gutters and outer
 * margins of the configured spacing, while featured item types get no horizontal margin.
 * getItemOffsets finds the listing adapter inside the ConcatAdapter, maps the child's global
 * position to that adapter's position to read the view type, then derives the offsets from the
 * item's span column.
 */
package fr.ixvator.libraries.listing.classic.itemdecorator

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.classic.DefaultListingAdapter
import fr.ixvator.libraries.listing.classic.featured.GridLargeFeaturedViewHolder
import fr.ixvator.libraries.listing.classic.featured.ListingDefaultGridFeaturedViewHolder
import fr.ixvator.libraries.listing.classic.featured.ListingDefaultRowFeaturedViewHolder

/**
 * [RecyclerView.ItemDecoration] that adds the horizontal margin on each side of a grid.
 * Featured list items get no horizontal margin.
 */
class ListingDefaultHorizontalMarginItemDecoration(
    context: Context,
    @DimenRes spacingRes: Int
) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(spacingRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The RecyclerView must hold a ConcatAdapter that contains a DefaultListingAdapter;
        // otherwise the cast or first() throws.
        val adapter = parent.adapter as ConcatAdapter
        val listingTypeAdapter = adapter.adapters.first { it is DefaultListingAdapter }
        (listingTypeAdapter as? DefaultListingAdapter)?.listingType

        val viewHolder = parent.getChildViewHolder(view)

        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        // Items that belong to other adapters in the ConcatAdapter get NO_POSITION here and keep
        // the default zero offsets.
        val relativePosition = adapter.findRelativeAdapterPositionIn(listingTypeAdapter, viewHolder, position)
        if (relativePosition == RecyclerView.NO_POSITION) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }

        val viewType = listingTypeAdapter.getItemViewType(relativePosition)
        val isFeatureViewType = viewType == ListingDefaultGridFeaturedViewHolder.viewType ||
            viewType == GridLargeFeaturedViewHolder.viewType ||
            viewType == ListingDefaultRowFeaturedViewHolder.viewType

        val layoutManager = parent.layoutManager as? GridLayoutManager
        val spanCount = layoutManager?.spanCount ?: 1

        // The span lookup takes the global position, as the layout manager does; without a
        // GridLayoutManager every item is column 0 of one span.
        val spanIndex = layoutManager?.spanSizeLookup?.getSpanIndex(position, spanCount) ?: 0
        val column = spanIndex % spanCount

        outRect.top = 0
        // Example with spacing 30 and 3 spans: columns 0, 1 and 2 get left offsets of 30, 20 and
        // 10 and right offsets of 10, 20 and 30. Each inner gap and each outer edge therefore
        // totals 30. With one span, both sides get the full spacing.
        outRect.left = if (isFeatureViewType) 0 else (spacing - column * spacing / spanCount)
        outRect.right = if (isFeatureViewType) 0 else ((column + 1) * spacing / spanCount)
        outRect.bottom = 0
    }
}
