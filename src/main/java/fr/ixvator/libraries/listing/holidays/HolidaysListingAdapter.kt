/*
 * Feeds holiday-rental listing blocks into a RecyclerView: getItemViewType picks a layout per
 * block, onCreateViewHolder builds the matching holder, and onBindViewHolder turns the block into
 * a UI model through HolidaysMapper before binding. Featured ads get the paged layout, other ads
 * the default one, and generic advertising blocks a PubGenericViewHolder. List updates are diffed
 * with Comparator.
 */
package fr.ixvator.libraries.listing.holidays

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.fenlelia.libraries.pubretriever.ui.PubGenericViewHolder

import fr.ixvator.libraries.listing.holidays.legacy.LegacyListingHolidaysViewHolder
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.listingmodel.Listing.Block

class HolidaysListingAdapter(
    private val onListingItemListener: OnListingItemListener,
    private val mapper: HolidaysMapper,
    private val overrideMarginAndPadding: Boolean = false
) : ListAdapter<Block, ViewHolder>(Comparator) {

    override fun getItemViewType(position: Int): Int {
        // Featured ads map to the paged view type and other ads to the default one. A Carousel
        // block throws IllegalStateException through error(), so lists passed to this adapter must
        // not contain one.
        return when (val item = getItem(position)) {
            is Block.Ad -> if (item.isFeatured) {
                ListingHolidaysViewHolder.Paged.viewType
            } else ListingHolidaysViewHolder.Default.viewType
            is Block.Carousel -> error("Listing.Block.Carousel isn't supported.")
            is Block.GenericAdvertising -> PubGenericViewHolder.viewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // An unrecognised view type throws IllegalStateException rather than returning a holder.
        return when (viewType) {
            LegacyListingHolidaysViewHolder.Paged.viewType -> {
                LegacyListingHolidaysViewHolder.Paged(parent, overrideMarginAndPadding)
            }
            ListingHolidaysViewHolder.Paged.viewType -> {
                ListingHolidaysViewHolder.Paged(
                    parent = parent,
                    overrideMarginAndPadding = overrideMarginAndPadding
                )
            }
            LegacyListingHolidaysViewHolder.Default.viewType -> {
                LegacyListingHolidaysViewHolder.Default(parent, overrideMarginAndPadding)
            }
            ListingHolidaysViewHolder.Default.viewType -> {
                ListingHolidaysViewHolder.Default(parent, overrideMarginAndPadding)
            }
            PubGenericViewHolder.viewType -> PubGenericViewHolder(parent)
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This runs on every bind, before the holder is filled, so a position scrolled back into
        // view is reported again.
        onListingItemListener.onItemShow(position)
        val item: Block? = getItem(position)
        when (holder) {
            is ListingHolidaysViewHolder.Paged -> {
                // Both item!! and the mapper's cast to Block.Ad rely on only Ad blocks being given
                // the paged or default view types.
                holder.bind(mapper.getPagedAdUiModel(item!!))
            }
            is LegacyListingHolidaysViewHolder.Paged -> {
                holder.bind(mapper.getPagedAdUiModel(item!!))
            }
            is ListingHolidaysViewHolder.Default -> {
                holder.bind(mapper.getDefaultAdUiModel(item!!))
            }
            is LegacyListingHolidaysViewHolder.Default -> {
                holder.bind(mapper.getDefaultAdUiModel(item!!))
            }
            is PubGenericViewHolder -> holder.bind(item as Block.GenericAdvertising)
        }
    }

    object Comparator : DiffUtil.ItemCallback<Block>() {
        override fun areItemsTheSame(oldItem: Block, newItem: Block): Boolean {
            // Identity is the block's listingIndex, so two blocks with the same index count as one
            // item whose content may have changed.
            return oldItem.listingIndex == newItem.listingIndex
        }

        override fun areContentsTheSame(oldItem: Block, newItem: Block): Boolean {
            return oldItem == newItem
        }
    }
}
