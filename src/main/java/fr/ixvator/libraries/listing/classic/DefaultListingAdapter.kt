/*
 * Turns a list of Listing.Block items into RecyclerView rows. getItemViewType picks a view-type
 * constant from the block kind, its featured flag, the listing type and, for LIST, the ad's
 * category. onCreateViewHolder turns that constant back into a holder, and onBindViewHolder fills
 * the holder, sending ads through the mapper. Those constants tie the three methods together, so a
 * new layout needs a branch in each one. When attached, the adapter also resets the RecyclerView's
 * padding and decorations, and it diffs updates with Comparator.
 */
package fr.ixvator.libraries.listing.classic

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.libraries.pubretriever.ui.PubGenericViewHolder
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.listing.classic.featured.GridFeaturedViewHolder
import fr.ixvator.libraries.listing.classic.featured.GridLargeFeaturedViewHolder
import fr.ixvator.libraries.listing.classic.featured.RowFeaturedViewHolder
import fr.ixvator.libraries.listing.classic.itemdecorator.ListingDefaultDividerItemDecoration
import fr.ixvator.libraries.listing.classic.itemdecorator.ListingDefaultHorizontalMarginItemDecoration
import fr.ixvator.libraries.listing.classic.large.RowLargeViewHolder
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingType

class DefaultListingAdapter(
    val listingType: ListingType,
    private val onListingItemListener: OnListingItemListener,
    private val mapper: DefaultMapper,
) : ListAdapter<Listing.Block, RecyclerView.ViewHolder>(Comparator) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is Listing.Block.Ad -> {
                // Featured ads in LIST use the large featured grid holder for large-format
                // categories and the featured row otherwise. In MOSAIC they always use the
                // featured grid holder, whatever the category.
                if (item.isFeatured) {
                    when (listingType) {
                        ListingType.LIST -> if (item.isLargeFormat()) GridLargeFeaturedViewHolder.viewType else RowFeaturedViewHolder.viewType
                        ListingType.MOSAIC -> GridFeaturedViewHolder.viewType
                    }
                } else {
                    when (listingType) {
                        // Example: a non-featured Tractors ad gets RowLargeViewHolder in LIST but
                        // GridViewHolder in MOSAIC, because isLargeFormat is only checked for
                        // LIST.
                        ListingType.LIST -> if (item.isLargeFormat()) RowLargeViewHolder.viewType else RowViewHolder.viewType
                        ListingType.MOSAIC -> GridViewHolder.viewType
                    }
                }
            }
            is Listing.Block.Carousel -> throw IllegalStateException("Listing.Block.Carousel isn't supported.")
            is Listing.Block.GenericAdvertising -> PubGenericViewHolder.viewType
        }
    }

    /**
     * Every constant that getItemViewType can return needs a branch here; any other value throws
     * IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            GridFeaturedViewHolder.viewType -> GridFeaturedViewHolder(parent)
            GridLargeFeaturedViewHolder.viewType -> GridLargeFeaturedViewHolder(parent)
            RowFeaturedViewHolder.viewType -> RowFeaturedViewHolder(parent)
            RowViewHolder.viewType -> RowViewHolder(parent)
            GridViewHolder.viewType -> GridViewHolder(parent)
            RowLargeViewHolder.viewType -> RowLargeViewHolder(parent)
            // The generic ad holder's margin is read from resources each time one is created.
            PubGenericViewHolder.viewType -> {
                PubGenericViewHolder(
                    parent,
                    margin = parent.context.resources.getDimensionPixelSize(fr.ixvator.listing.R.dimen.listing_design_spacing_margin_medium),
                )
            }
            else -> throw IllegalStateException()
        }

    /**
     * onItemShow fires on every bind, so a row that scrolls out and back, or is rebound after a
     * content change, reports the same position again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onListingItemListener.onItemShow(position)
        val item = getItem(position)

        // Ad holders get the UI model that the mapper builds from the block. PubGenericViewHolder
        // gets the block cast directly, and the cast holds because only GenericAdvertising blocks
        // are given that view type. A holder type missing from this when is left unbound.
        when (holder) {
            is GridFeaturedViewHolder -> holder.bind(mapper.getAdUiModel(item))
            is GridLargeFeaturedViewHolder -> holder.bind(mapper.getAdUiModel(item))
            is RowFeaturedViewHolder -> holder.bind(mapper.getAdUiModel(item))
            is GridViewHolder -> holder.bind(mapper.getAdUiModel(item))
            is RowLargeViewHolder -> holder.bind(mapper.getAdUiModel(item))
            is RowViewHolder -> holder.bind(mapper.getAdUiModel(item))
            is PubGenericViewHolder -> holder.bind(item as Listing.Block.GenericAdvertising)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Padding is zeroed so that side spacing comes only from the margin decoration added
        // below.
        recyclerView.setPadding(0, 0, 0, 0)
        // The count is read once and index 0 is removed each time, which empties the list. This
        // keeps decorations from piling up when an adapter is attached again.
        repeat(recyclerView.itemDecorationCount) {
            recyclerView.removeItemDecorationAt(0)
        }
        val context = recyclerView.context
        // If the drawable can't be resolved, no divider is added, but the margin decoration below
        // still is.
        ContextCompat.getDrawable(context, R.drawable.listing_default_item_decoration)?.run {
            recyclerView.addItemDecoration(
                ListingDefaultDividerItemDecoration(
                    this,
                    context.resources.getDimensionPixelSize(fr.ixvator.listing.R.dimen.listing_list_cell_margin_large),
                ),
            )
        }
        recyclerView.addItemDecoration(
            ListingDefaultHorizontalMarginItemDecoration(
                context,
                fr.ixvator.listing.R.dimen.listing_list_cell_margin_large,
            ),
        )
    }

    /**
     * Ads of these professional equipment categories are displayed in a large format.
     */
    fun Listing.Block.Ad.isLargeFormat(): Boolean = when (this.ad.category?.id) {
        // The ad's category id is compared with the string form of each category. An ad with no
        // category gives null, matches nothing and is not large-format.
        CategoryId.BusinessAndProfessionalEquipments.AgriculturalMaterial.toString(),
        CategoryId.BusinessAndProfessionalEquipments.BuildingEquipment.toString(),
        CategoryId.BusinessAndProfessionalEquipments.Tractors.toString(),
        CategoryId.BusinessAndProfessionalEquipments.HeavyTrucks.toString(),
        CategoryId.BusinessAndProfessionalEquipments.HandlingLifting.toString(),
        -> true
        else -> false
    }

    /**
     * Blocks count as the same item when their listingIndex matches. Contents are compared with
     * equals, so a changed block at the same index is rebound in place rather than moved.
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
