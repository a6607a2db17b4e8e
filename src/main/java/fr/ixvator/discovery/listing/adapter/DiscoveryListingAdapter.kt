/*
 * Shows listing models as gallery cells in a RecyclerView and grows the list as more results
 * arrive. Each call passes the whole list so far, and only the part beyond the items already held
 * is appended. The loader is taken off and put back only when more results remain. The referrer
 * values from the latest call are given to each cell as it binds, and a click on a cell sends the
 * model, its position and those values to the registered listener.
 */
package fr.ixvator.discovery.listing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.common.ui.recyclerviews.LoaderRecyclerAdapter
import fr.ixvator.listing.R
import fr.ixvator.listing.legacy.model.ListingUIModel
import fr.ixvator.listing.legacy.ui.holders.ListingGalleryViewHolder

internal class DiscoveryListingAdapter(
    private val dataSet: MutableList<ListingUIModel> = mutableListOf()
) : LoaderRecyclerAdapter<ListingUIModel>(dataSet) {

    private var onDiscoveryListingItemClickListener: OnDiscoveryListingItemClickListener? = null
    private var referrerType: String? = null
    private var referrerId: String? = null

    fun addDataAndNotify(
        ads: List<ListingUIModel>,
        hasMore: Boolean,
        referrerType: String?,
        referrerId: String?
    ) {
        // Referrers are overwritten even when nothing is appended; cells already bound keep the
        // values they captured.
        this.referrerType = referrerType
        this.referrerId = referrerId
        // Assumes ads starts with the items already held, which are not compared. Example: 30 ads
        // against 20 held gives 10, so subList(20, 30) is appended at position 20.
        val sizeDiff = ads.size - dataSet.size
        val itemCount = dataSet.size

        // Only the ads beyond the current data set are appended
        if (sizeDiff > 0) {
            val listings = ads.subList(itemCount, ads.size)
            dataSet.addAll(listings)
            removeLoader()
            notifyItemRangeInserted(itemCount, listings.size)
            // When ads is not longer than the data set, hasMore is ignored and the loader is left
            // as it was.
            if (hasMore) addLoader()
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DiscoveryListingViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.listing_cell_gallery_legacy,
                parent,
                false
            )
        )
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DiscoveryListingViewHolder).bind(dataSet[position], position, referrerType, referrerId)
    }

    fun registerAdClickListener(listener: OnDiscoveryListingItemClickListener?) {
        onDiscoveryListingItemClickListener = listener
    }

    /**
     * After this, clicks do nothing because the listener is read at click time.
     */
    fun unregisterAdClickListener() {
        onDiscoveryListingItemClickListener = null
    }

    inner class DiscoveryListingViewHolder(itemView: View): ListingGalleryViewHolder<ListingUIModel>(itemView, false, -1) {

        fun bind(
            model: ListingUIModel,
            index: Int,
            referrerType: String?,
            referrerId: String?
        ) {
            bind(model, model, index, false, onDiscoveryListingItemClickListener)

            // The position is read when the click happens, not the index given at bind time, so it
            // follows later insertions.
            itemView.setOnClickListener {
                onDiscoveryListingItemClickListener?.onItemClick(
                    model,
                    adapterPosition,
                    referrerType,
                    referrerId
                )
            }
            itemView.tag = model.getCategoryId()
        }
    }
}
