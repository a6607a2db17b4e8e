package fr.ixvator.listing.adapter.viewHolder.core.renderer

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.listing.adapter.ViewHolderSize
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.ListingType

/**
 * Builds the view holders of one vertical's search listing and tells the adapter how many
 * columns the listing has and how many spans each block takes.
 */
@Deprecated("Remove after Search x AdView rewrite")
abstract class AbstractViewHolderRenderer {

    abstract fun createViewHolder(
        parent: ViewGroup,
        categoryId: String,
        listingType: ListingType,
        orientation: Int,
        isTablet: Boolean,
        viewType: BlockViewType,
    ): AbstractListingViewHolder

    abstract fun getViewHolderSize(
        blockModel: BlockUIModel,
        listingType: ListingType,
        orientation: Int,
        index: Int,
    ): ViewHolderSize

    abstract fun getColumns(listingType: ListingType): Int

    /**
     * Decorations added to the listing; none unless the vertical adds its own.
     */
    open fun getItemDecoration(
        context: Context,
        isTablet: Boolean,
        listingType: ListingType,
    ): List<RecyclerView.ItemDecoration> = emptyList()

    /**
     * Horizontal padding of the listing, in pixels; none unless the vertical sets one.
     */
    open fun getHorizontalPadding(context: Context, listingType: ListingType): Int = 0
}
