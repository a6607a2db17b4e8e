package fr.ixvator.listing.adapter.viewHolder.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listingmodel.BlockUIModel

/**
 * Base of the listing view holders: each binds one block at its index and reports clicks to the listener.
 */
abstract class AbstractListingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(blockUIModel: BlockUIModel, index: Int, onListingItemClickListener: OnListingItemClickListener)
}
