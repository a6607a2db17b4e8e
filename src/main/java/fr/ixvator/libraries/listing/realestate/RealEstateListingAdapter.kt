/*
 * Feeds listing blocks into a RecyclerView through a diffing ListAdapter. Each block picks a view
 * type from its kind and, for ads, from its featured flag. onCreateViewHolder builds the matching
 * holder, and onBindViewHolder reports the position to the listener, then gives the holder either
 * a mapper UI model or the raw advertising block. On tablets, attaching the adapter also installs
 * a divider decoration.
 */
package fr.ixvator.libraries.listing.realestate

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.libraries.pubretriever.ui.PubGenericViewHolder
import fr.ixvator.libraries.listing.realestate.viewholders.CarouselAdViewHolder
import fr.ixvator.libraries.listing.realestate.viewholders.DefaultAdViewHolder
import fr.ixvator.libraries.listing.realestate.viewholders.FeaturedAdViewHolder
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.listingmodel.Listing.Block

class RealEstateListingAdapter(
    private val onListingItemListener: OnListingItemListener,
    private val isTablet: Boolean,
    private val mapper: RealEstateMapper
) : ListAdapter<Block, RecyclerView.ViewHolder>(Comparator) {

    override fun getItemViewType(position: Int): Int {
        // The when covers every block kind: an ad with isFeatured true uses the featured layout,
        // and any other ad uses the default one.
        return when (val block = getItem(position)) {
            is Block.Ad -> if (block.isFeatured) FeaturedAdViewHolder.viewType else DefaultAdViewHolder.viewType
            is Block.Carousel -> CarouselAdViewHolder.viewType
            is Block.GenericAdvertising -> PubGenericViewHolder.viewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FeaturedAdViewHolder.viewType -> FeaturedAdViewHolder(parent)
            DefaultAdViewHolder.viewType -> DefaultAdViewHolder(parent, isTablet)
            CarouselAdViewHolder.viewType -> CarouselAdViewHolder(parent)
            PubGenericViewHolder.viewType -> {
                // The same guideline dimension is used for the start and end margins, so generic
                // ad rows are inset equally on both sides.
                val guidelineSize = parent.context.resources.getDimensionPixelSize(
                    R.dimen.listing_realestate_default_ad_guideline_size
                )
                PubGenericViewHolder(
                    viewGroup = parent,
                    startMargin = guidelineSize,
                    endMargin = guidelineSize
                )
            }
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Called on every bind, including rebinds of recycled rows, before the block is read.
        onListingItemListener.onItemShow(position)
        val block = getItem(position)
        when (holder) {
            is FeaturedAdViewHolder -> holder.bind(mapper.getAdUiModel(block))
            is DefaultAdViewHolder -> holder.bind(mapper.getAdUiModel(block))
            is CarouselAdViewHolder -> holder.bind(mapper.getCarouselUiModel(block))
            is PubGenericViewHolder -> holder.bind(block as Block.GenericAdvertising)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val context = recyclerView.context

        // Existing decorations are removed first, so reattaching the adapter does not stack
        // duplicate dividers.
        while (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)

        if (isTablet) {
            ContextCompat.getDrawable(context, R.drawable.listing_realestate_item_decoration)
                ?.let { drawable ->
                    recyclerView.addItemDecoration(RealEstateDividerItemDecoration(drawable))
                }
        }
    }

    object Comparator : DiffUtil.ItemCallback<Block>() {

        override fun areItemsTheSame(oldItem: Block, newItem: Block): Boolean {
            // Rows are matched by listingIndex, so two blocks at the same index count as one item
            // whose contents are then compared by equality.
            return oldItem.listingIndex == newItem.listingIndex
        }

        override fun areContentsTheSame(oldItem: Block, newItem: Block): Boolean {
            return oldItem == newItem
        }
    }
}
