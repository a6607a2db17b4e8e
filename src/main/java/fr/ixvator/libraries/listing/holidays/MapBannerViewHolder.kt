/*
 * Binds a map banner cell. The block must be a MapBannerBlockUIModel whose model is a list in
 * which every element is a GarvaFenModel. That list goes to the banner view, and a tap on the
 * banner reports the block and its index to the listing click listener. Any other block fails with
 * an IllegalArgumentException naming the block, index and adapter position.
 */
package fr.ixvator.libraries.listing.holidays

import fr.ixvator.libraries.listing.holidays.databinding.ListingHolidaysMapBannerBinding
import fr.ixvator.libraries.map.domain.GarvaFenModel
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.MapBannerBlockUIModel

/**
 * Display a map banner listing cell.
 */
internal class MapBannerViewHolder(
    internal val binding: ListingHolidaysMapBannerBinding,
) : AbstractListingViewHolder(binding.root) {
    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener,
    ) {
        if (blockUIModel is MapBannerBlockUIModel) {
            val model = blockUIModel.model
            // Only the list itself can be checked here because of type erasure, so the map below
            // checks each element and throws on the first wrong one before the banner is touched.
            // An empty list passes and is bound as empty.
            require(model is List<*>)
            model
                .map { require(it is GarvaFenModel); it }
                .also { garvaFenModelList ->
                    binding.banner.run {
                        bind(garvaFenModelList)
                        // The listener is replaced on every bind, so it always reports the block
                        // and index of the latest bind.
                        setOnClickListener {
                            onListingItemClickListener.onContainerClick(
                                blockUIModel,
                                index,
                            )
                        }
                    }
                }
        } else {
            // should not be called
            require(false) {
                "Unexpected blockUIModel: $blockUIModel" +
                    " at index:$index" +
                    " and bindingAdapterPosition:${bindingAdapterPosition}"
            }
        }
    }
}
