package fr.ixvator.listing.adapter

import android.view.View
import fr.ixvator.listingmodel.BlockUIModel

/**
 * Clicks on a listing block; index is the block's position in the listing.
 */
interface OnListingItemClickListener {
    fun onContainerClick(blockUIModel: BlockUIModel, index: Int)

    fun onBookmarkClick(isBookmarked: Boolean, blockUIModel: BlockUIModel, index: Int, view: View)
}
