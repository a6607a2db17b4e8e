/*
 * Builds the view holders and layout sizes for a legacy job listing. Ad and featured-ad blocks
 * both get a ListingJobViewHolder inflated against the parent. The other four block types throw
 * NotImplementedError. Every block takes DEFAULT_SPAN_SIZE in a single column, whatever the
 * orientation, index or listing type.
 */
package fr.ixvator.libraries.listing.job.legacy

import android.view.ViewGroup
import fr.ixvator.listing.adapter.ViewHolderSize
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.core.renderer.AbstractViewHolderRenderer
import fr.ixvator.listing.adapter.viewHolder.core.renderer.BlockViewType
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.ListingType

@Deprecated("Remove after Search x AdView rewrite")
class JobApplicationListingViewHolderRenderer : AbstractViewHolderRenderer() {

    override fun createViewHolder(
        parent: ViewGroup,
        categoryId: String,
        listingType: ListingType,
        orientation: Int,
        isTablet: Boolean,
        viewType: BlockViewType
    ): AbstractListingViewHolder {
        return when (viewType) {
            BlockViewType.AD_BLOCK_TYPE, BlockViewType.FEATURED_AD_BLOCK_TYPE ->
                ListingJobViewHolder(ListingJobViewHolder.getBinding(parent))
            // Map, dates, header and result-count banners have no holder here, so asking for one
            // fails at creation time. Those block types must not reach this renderer.
            BlockViewType.MAP_BANNER_BLOCK_TYPE -> throw NotImplementedError()
            BlockViewType.DATES_BANNER_BLOCK_TYPE -> throw NotImplementedError()
            BlockViewType.HEADER_BLOCK_TYPE -> throw NotImplementedError()
            BlockViewType.NUMBER_OF_RESULT_BLOCK_TYPE -> throw NotImplementedError()
        }
    }

    override fun getViewHolderSize(
        blockModel: BlockUIModel,
        listingType: ListingType,
        orientation: Int,
        index: Int
    ): ViewHolderSize = ViewHolderSize.DEFAULT_SPAN_SIZE

    override fun getColumns(listingType: ListingType): Int = 1
}
