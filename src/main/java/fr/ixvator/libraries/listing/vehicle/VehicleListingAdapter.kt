/*
 * Turns a list of listing blocks into RecyclerView rows. getItemViewType picks a holder type for
 * each block: featured ad, plain ad, carousel or generic advertising. onCreateViewHolder builds
 * the matching holder. onBindViewHolder tells the listener which position is shown, then binds the
 * block, passing ad and carousel blocks through the mapper first. The Comparator lets ListAdapter
 * diff each submitted list by listing index and by equality.
 */
package fr.ixvator.libraries.listing.vehicle

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.libraries.pubretriever.ui.PubGenericViewHolder
import fr.ixvator.libraries.listing.vehicle.viewholders.CarouselAdVehicleViewHolder
import fr.ixvator.libraries.listing.vehicle.viewholders.ListingVehicleFeaturedViewHolder
import fr.ixvator.libraries.listing.vehicle.viewholders.ListingVehicleViewHolder
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.listingmodel.Listing

class VehicleListingAdapter(
    private val onListingItemListener: OnListingItemListener,
    private val mapper: VehicleMapper
) : ListAdapter<Listing.Block, RecyclerView.ViewHolder>(Comparator) {

    /**
     * Ad blocks are split on isFeatured, so featured and plain ads get different holders even
     * though both are Ad blocks.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Listing.Block.Ad -> if ((getItem(position) as Listing.Block.Ad).isFeatured()) {
                ListingVehicleFeaturedViewHolder.viewType
            } else {
                ListingVehicleViewHolder.viewType
            }
            is Listing.Block.Carousel -> CarouselAdVehicleViewHolder.viewType
            is Listing.Block.GenericAdvertising -> PubGenericViewHolder.viewType
        }
    }

    /**
     * Any view type that getItemViewType cannot return ends in an IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ListingVehicleFeaturedViewHolder.viewType -> ListingVehicleFeaturedViewHolder(parent)
            ListingVehicleViewHolder.viewType -> ListingVehicleViewHolder(parent)
            // Generic advertising rows get a minimum height taken from a dimension resource.
            PubGenericViewHolder.viewType -> PubGenericViewHolder(
                parent,
                minHeight = parent.context.resources.getDimensionPixelSize(R.dimen.listing_vehicle_default_ad_guideline_size)
            )
            CarouselAdVehicleViewHolder.viewType -> CarouselAdVehicleViewHolder(parent)
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This runs on every bind, so scrolling back or rebinding reports the same position again.
        onListingItemListener.onItemShow(position)
        val block = getItem(position)
        when (holder) {
            is ListingVehicleFeaturedViewHolder -> {
                holder.bind(mapper.getAdUiModel(block!!))
            }
            is ListingVehicleViewHolder -> {
                holder.bind(mapper.getAdUiModel(block!!))
            }
            is PubGenericViewHolder -> {
                holder.bind(block as Listing.Block.GenericAdvertising)
            }
            is CarouselAdVehicleViewHolder -> {
                holder.bind(mapper.getVehicleCarouselUiModel(block!!))
            }
        }
    }

    /**
     * Blocks with the same listingIndex count as one item, so changed content leads to a rebind
     * rather than a remove and insert.
     */
    object Comparator : DiffUtil.ItemCallback<Listing.Block>() {

        override fun areItemsTheSame(oldItem: Listing.Block, newItem: Listing.Block): Boolean {
            return oldItem.listingIndex == newItem.listingIndex
        }

        override fun areContentsTheSame(oldItem: Listing.Block, newItem: Listing.Block): Boolean {
            return oldItem == newItem
        }
    }
}
