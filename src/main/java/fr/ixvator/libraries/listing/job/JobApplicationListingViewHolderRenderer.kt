/*
 * Builds view holders for a one-column job listing. Plain and featured ad blocks both become
 * ListingJobViewHolder cells, inflated from the parent through its getBinding helper. Native and
 * video pub blocks go to the base renderer, which is built with the given
 * PubListingViewHolderRenderer. Every block gets the default span size.
 */
package fr.ixvator.libraries.listing.job

import android.view.ViewGroup
import fr.ixvator.listing.adapter.ViewHolderSize
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.core.renderer.AbstractViewHolderRenderer
import fr.ixvator.listing.adapter.viewHolder.core.renderer.BlockViewType
import fr.ixvator.listing.adapter.viewHolder.core.renderer.PubListingViewHolderRenderer
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.ListingType

@Deprecated("Remove after Search x AdView rewrite")
class JobApplicationListingViewHolderRenderer(
    pubListingViewHolderRenderer: PubListingViewHolderRenderer
) : AbstractViewHolderRenderer(pubListingViewHolderRenderer) {
    override fun createViewHolder(
        parent: ViewGroup,
        categoryId: String,
        listingType: ListingType,
        orientation: Int,
        isTablet: Boolean,
        viewType: BlockViewType
    ): AbstractListingViewHolder {
        return when (viewType) {
            // Featured and plain ads share one holder, which tells them apart through the model's
            // isFeatured flag.
            BlockViewType.AD_BLOCK_TYPE,
            BlockViewType.FEATURED_AD_BLOCK_TYPE -> ListingJobViewHolder(
                ListingJobViewHolder.getBinding(
                    parent
                )
            )
            BlockViewType.MAP_BANNER_BLOCK_TYPE -> TODO()
            BlockViewType.DATES_BANNER_BLOCK_TYPE -> TODO()
            BlockViewType.HEADER_BLOCK_TYPE -> TODO()
            BlockViewType.NUMBER_OF_RESULT_BLOCK_TYPE -> TODO()
            // These are delegated unchanged, so the base renderer picks the pub holder;
            // orientation, tablet and category arguments matter only on this path.
            BlockViewType.PUB_NATIVE_BLOCK_TYPE,
            BlockViewType.PUB_VIDEO_LISTING_BLOCK_TYPE ->
                super.createViewHolder(parent, categoryId, listingType, orientation, isTablet, viewType)
        }
    }

    /**
     * Ignores the block, orientation and index: with a single column every cell takes the default
     * span.
     */
    override fun getViewHolderSize(
        blockModel: BlockUIModel,
        listingType: ListingType,
        orientation: Int,
        index: Int
    ): ViewHolderSize = ViewHolderSize.DEFAULT_SPAN_SIZE

    /**
     * One column whatever the listing type, so the layout never changes with listingType.
     */
    override fun getColumns(listingType: ListingType) = 1
}
