/*
 * Shows listing blocks in a RecyclerView, choosing a view holder from each block's kind, its
 * featured flag and the listing type. getItemViewType turns a block into a view type,
 * onCreateViewHolder turns that type into a holder, and onBindViewHolder reports the position to
 * the listener and then binds. For ads, binding goes through the mapper's UI model; generic
 * advertising blocks are bound directly. When the adapter is attached, and
 * overrideMarginAndPadding is false, it takes over the RecyclerView's padding and item
 * decorations. List diffs treat blocks with the same listingIndex as the same item.
 */
package fr.ixvator.libraries.listing.bdc

import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.fenlelia.libraries.pubretriever.ui.PubGenericViewHolder

import fr.ixvator.libraries.listing.bdc.itemdecoration.BDCDividerItemDecoration
import fr.ixvator.libraries.listing.bdc.itemdecoration.BDCListingHorizontalMarginItemDecoration
import fr.ixvator.libraries.listing.bdc.viewholders.ListingBDCGridFeaturedViewHolder
import fr.ixvator.libraries.listing.bdc.viewholders.ListingBDCGridViewHolder
import fr.ixvator.libraries.listing.bdc.viewholders.ListingBDCRowFeaturedViewHolder
import fr.ixvator.libraries.listing.bdc.viewholders.ListingBDCRowViewHolder
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingType

/**
 * This adapter is able to display different types of listing items (Blocks).
 */
class BDCListingAdapter(
    private val listingType: ListingType,
    private val onListingItemListener: OnListingItemListener,
    private val mapper: BDCMapper,
    /**
     * If true this class won't override any margins and padding set on the recycler view reference.
     * Furthermore, no item decoration is added, it allows you to manage those aspects outside of this
     * adapter.
     */
    private val overrideMarginAndPadding: Boolean = false
) : ListAdapter<Listing.Block, RecyclerView.ViewHolder>(Comparator) {

    /**
     * The type comes from the block class, then the featured flag, then listingType; for example,
     * a featured Ad in MOSAIC gives the grid featured type. A Carousel block makes error() throw
     * IllegalStateException as soon as its type is requested.
     */
    override fun getItemViewType(position: Int): Int = when (val block = getItem(position)) {
        is Listing.Block.Ad -> when {
            block.isFeatured -> {
                when (listingType) {
                    ListingType.LIST -> ListingBDCRowFeaturedViewHolder.viewType
                    ListingType.MOSAIC -> ListingBDCGridFeaturedViewHolder.viewType
                }
            }

            else -> {
                when (listingType) {
                    ListingType.LIST -> ListingBDCRowViewHolder.viewType
                    ListingType.MOSAIC -> ListingBDCGridViewHolder.viewType
                }
            }
        }

        is Listing.Block.Carousel -> error("Listing.Block.Carousel isn't supported.")

        is Listing.Block.GenericAdvertising -> PubGenericViewHolder.viewType
    }

    /**
     * Every viewType handled here must be one of the values getItemViewType returns; any other
     * value throws IllegalStateException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        ListingBDCRowViewHolder.viewType -> ListingBDCRowViewHolder(parent)
        ListingBDCRowFeaturedViewHolder.viewType -> ListingBDCRowFeaturedViewHolder(parent)

        // The grid holder is the only holder that receives overrideMarginAndPadding, as
        // shouldHideMargin.
        ListingBDCGridViewHolder.viewType -> {
            ListingBDCGridViewHolder(
                parent = parent,
                shouldHideMargin = overrideMarginAndPadding,
            )
        }

        ListingBDCGridFeaturedViewHolder.viewType -> ListingBDCGridFeaturedViewHolder(parent)

        // The generic ad holder is sized by listingType: LIST passes width and height, MOSAIC
        // passes width and margin, each read from listing_bdc_ad_guideline_size.
        PubGenericViewHolder.viewType -> when (listingType) {
            ListingType.LIST -> {
                PubGenericViewHolder(
                    parent = parent,
                    width = parent.context.resources.getDimensionPixelSize(R.dimen.listing_bdc_ad_guideline_size),
                    height = parent.context.resources.getDimensionPixelSize(R.dimen.listing_bdc_ad_guideline_size)
                )
            }

            ListingType.MOSAIC -> {
                PubGenericViewHolder(
                    parent = parent,
                    width = parent.context.resources.getDimensionPixelSize(R.dimen.listing_bdc_ad_guideline_size),
                    margin = parent.context.resources.getDimensionPixelSize(R.dimen.listing_bdc_ad_guideline_size)
                )
            }
        }

        else -> throw IllegalStateException()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The listener hears about the position before binding, each time onBindViewHolder runs,
        // so a recycled position that is bound again is reported again.
        onListingItemListener.onItemShow(position)

        val block = getItem(position)

        when (holder) {
            is ListingBDCGridViewHolder -> {
                // The four ad holders all receive the mapper's UI model for the raw block; a
                // holder of any other class falls through this when and stays unbound.
                holder.bind(mapper.getAdUiModel(block))
            }

            is ListingBDCGridFeaturedViewHolder -> {
                holder.bind(mapper.getAdUiModel(block))
            }

            is ListingBDCRowViewHolder -> {
                holder.bind(mapper.getAdUiModel(block))
            }

            is ListingBDCRowFeaturedViewHolder -> {
                holder.bind(mapper.getAdUiModel(block))
            }

            is PubGenericViewHolder -> {
                // The cast relies on getItemViewType giving PubGenericViewHolder.viewType only to
                // GenericAdvertising blocks.
                holder.bind(block as Listing.Block.GenericAdvertising)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // With the flag set, the RecyclerView's padding and existing decorations are left exactly
        // as they were.
        if (overrideMarginAndPadding) return

        val context = recyclerView.context

        // Padding is zeroed, and all existing decorations are removed below, so that re-attaching
        // the adapter does not stack a second divider or margin decoration on earlier ones.
        recyclerView.setPadding(0, 0, 0, 0)

        // Index 0 is removed repeatedly until the count reaches zero, which clears decorations
        // added by any source.
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }

        // The divider is added only if the drawable resolves; its grid margin comes from
        // listing_list_cell_margin_large.
        ContextCompat.getDrawable(
            context,
            R.drawable.listing_bdc_item_decoration
        )?.let { drawable ->
            recyclerView.addItemDecoration(
                BDCDividerItemDecoration(
                    dividerDrawable = drawable,
                    gridMargin = context.resources.getDimensionPixelSize(fr.ixvator.listing.R.dimen.listing_list_cell_margin_large)
                )
            )
        }

        // Only MOSAIC gets the extra horizontal margin decoration; LIST keeps just the divider.
        if (listingType == ListingType.MOSAIC) {
            recyclerView.addItemDecoration(
                BDCListingHorizontalMarginItemDecoration(
                    context = context,
                    marginResId = fr.ixvator.listing.R.dimen.listing_list_cell_margin_large,
                )
            )
        }
    }

    /**
     * Static methods to match similar item
     */
    object Comparator : DiffUtil.ItemCallback<Listing.Block>() {
        /**
         * Identity is listingIndex alone, so a block whose index is unchanged is updated in place
         * rather than removed and inserted.
         */
        override fun areItemsTheSame(
            oldItem: Listing.Block,
            newItem: Listing.Block
        ): Boolean = oldItem.listingIndex == newItem.listingIndex

        /**
         * Content equality uses equals, so a block that compares equal to its old version is not
         * rebound.
         */
        override fun areContentsTheSame(
            oldItem: Listing.Block,
            newItem: Listing.Block
        ): Boolean = oldItem == newItem
    }
}
