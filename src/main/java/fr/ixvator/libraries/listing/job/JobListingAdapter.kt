/*
 * Feeds a list of listing blocks into a RecyclerView, choosing a holder for each block type and
 * building ad models through JobMapper. getItemViewType maps each block to a layout-based view
 * type, onCreateViewHolder builds the matching holder, and onBindViewHolder tells the listener
 * that the position was shown before binding it. Comparator lets ListAdapter diff submitted lists
 * first by listingIndex and then by equality.
 */
package fr.ixvator.libraries.listing.job

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.libraries.pubretriever.ui.PubGenericViewHolder
import fr.ixvator.libraries.listing.job.legacy.LegacyJobViewHolder
import fr.ixvator.listing.OnListingItemListener
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.Listing.Block

class JobListingAdapter(
    private val onListingItemListener: OnListingItemListener,
    private val mapper: JobMapper
) :
    ListAdapter<Block, RecyclerView.ViewHolder>(Comparator) {

    /**
     * Carousel blocks throw here, so they must not appear in a submitted list. Ads map to
     * JobViewHolder, and this method never returns the LegacyJobViewHolder type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Block.Ad -> JobViewHolder.viewType
        is Block.Carousel -> {
            throw IllegalStateException("Listing.Block.Carousel isn't supported.")
        }
        is Block.GenericAdvertising -> PubGenericViewHolder.viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
        viewType == JobViewHolder.viewType -> JobViewHolder(parent)
        viewType == LegacyJobViewHolder.viewType -> LegacyJobViewHolder(parent)
        viewType == PubGenericViewHolder.viewType ->
            PubGenericViewHolder(
                parent,
                parent.context.resources.getDimensionPixelSize(fr.ixvator.listing.R.dimen.listing_list_pub_placeholder_guideline_size),
                parent.context.resources.getDimensionPixelSize(fr.ixvator.listing.R.dimen.listing_list_pub_placeholder_guideline_size)
            )
        else -> throw IllegalStateException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onItemShow fires on every bind, so rebinding the same position reports it again.
        onListingItemListener.onItemShow(position)
        val item = getItem(position)
        when (holder) {
            is JobViewHolder -> holder.bind(mapper.getAdUiModel(item))
            is LegacyJobViewHolder -> holder.bind(mapper.getAdUiModel(item))
            is PubGenericViewHolder -> holder.bind(item as Listing.Block.GenericAdvertising)
        }
    }

    fun getJobItem(position: Int): Block? = super.getItem(position)

    // Custom DiffUtil to allow our adapter to optimize the updates of the recyclerview
    object Comparator : DiffUtil.ItemCallback<Block>() {
        // Identity is the listingIndex, so two blocks at the same index count as the same item and
        // are then compared only by content.
        override fun areItemsTheSame(oldItem: Block, newItem: Block): Boolean {
            return oldItem.listingIndex == newItem.listingIndex
        }

        override fun areContentsTheSame(oldItem: Block, newItem: Block): Boolean {
            return oldItem == newItem
        }
    }
}
