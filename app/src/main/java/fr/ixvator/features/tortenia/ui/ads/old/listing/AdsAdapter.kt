/*
 * Paged RecyclerView adapter that renders BlockUIModel items through a shared renderer. Each row's
 * view type comes from its item and is turned back into a BlockViewType to build the holder.
 * Binding connects container and bookmark clicks to the two optional callbacks. List updates are
 * diffed first by listing id, then by equality.
 */
package fr.ixvator.features.tortenia.ui.ads.old.listing

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.core.renderer.AbstractViewHolderRenderer
import fr.ixvator.listing.adapter.viewHolder.core.renderer.BlockViewType
import fr.ixvator.listing.adapter.viewHolder.core.renderer.toViewType
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.ListingType

class AdsAdapter(
    private val viewHolderRenderer: AbstractViewHolderRenderer,
    private val categoryId: String,
    private val listingType: ListingType,
    private val orientation: Int,
    private val isTablet: Boolean,
    var onItemClicked: ((BlockUIModel, Int, Int) -> Unit)? = null,
    var onItemBookmarkClicked: ((BlockUIModel, Boolean) -> Unit)? = null
) : PagingDataAdapter<BlockUIModel, AbstractListingViewHolder>(DIFF_CALLBACK) {

    /**
     * The incoming int is used as an index into BlockViewType.values(), so every value returned by
     * getItemViewType must be a valid index, or the array access throws.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractListingViewHolder = viewHolderRenderer.createViewHolder(
        parent = parent,
        categoryId = categoryId,
        listingType = listingType,
        orientation = orientation,
        isTablet = isTablet,
        viewType = BlockViewType.values()[viewType]
    )

    /**
     * Null items, such as placeholders, report 0, which the lookup above maps to the first
     * BlockViewType entry.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.toViewType() ?: 0

    /**
     * Suppresses the lint warning about keeping the position parameter, which the listener below
     * captures.
     */
    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(
        holder: AbstractListingViewHolder,
        position: Int
    ) {
        // Placeholders are left unbound.
        val data = getItem(position) ?: return
        holder.bind(
            blockUIModel = data,
            index = position,
            onListingItemClickListener = object : OnListingItemClickListener {
                override fun onContainerClick(data: BlockUIModel, index: Int) {
                    // The callback property is read when the click happens, so reassigning
                    // onItemClicked takes effect at once. The position passed here is the adapter
                    // position at the time this row was bound, given alongside the holder's own
                    // index.
                    onItemClicked?.invoke(data, index, position)
                }

                override fun onBookmarkClick(
                    isToggled: Boolean,
                    data: BlockUIModel,
                    index: Int,
                    view: View
                ) {
                    onItemBookmarkClicked?.invoke(data, isToggled)
                }
            }
        )
    }

    companion object {

        /**
         * Two rows are the same item when their listingId matches, and such a row is redrawn only
         * when equals reports a change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BlockUIModel>() {

            override fun areItemsTheSame(
                oldItem: BlockUIModel,
                newItem: BlockUIModel
            ) = oldItem.listingId == newItem.listingId

            override fun areContentsTheSame(
                oldItem: BlockUIModel,
                newItem: BlockUIModel
            ) = oldItem == newItem
        }
    }
}
