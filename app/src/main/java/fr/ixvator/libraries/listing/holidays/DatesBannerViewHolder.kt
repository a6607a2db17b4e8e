/*
 * Binds a dates banner block: every direct child of the banner root is shown or hidden from the
 * block's boolean model, and a tap on the root is passed to the listing's container-click callback
 * with the block and its index.
 */
package fr.ixvator.libraries.listing.holidays

import android.view.View

import androidx.core.view.children
import androidx.core.view.isVisible

import fr.ixvator.libraries.listing.holidays.databinding.ListingHolidaysDatesBannerBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.DatesBannerBlockUIModel

/**
 * ViewHolder for Holidays dates banners.
 */
public class DatesBannerViewHolder(
    private val binding: ListingHolidaysDatesBannerBinding
) : AbstractListingViewHolder(binding.root) {

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Throws IllegalArgumentException for any other block type, so the adapter must route only
        // DatesBannerBlockUIModel here; the check also smart-casts the model for the lines below.
        require(blockUIModel is DatesBannerBlockUIModel)
        binding.root.run {
            children.forEach { view: View ->
                view.isVisible = blockUIModel.model
            }
            setOnClickListener {
                onListingItemClickListener.onContainerClick(blockUIModel, index)
            }
        }
    }
}
