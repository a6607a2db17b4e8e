/*
 * Adapter for a grid of listing blocks that hands holder creation, column count and span sizes to
 * the renderer. Each item's view type is used as an index into BlockViewType, and diffing and
 * stable ids are both keyed on listingId. Attaching to a RecyclerView installs this adapter's span
 * lookup on its GridLayoutManager. On every bind, the optional position listener runs before the
 * holder is bound.
 */
package fr.ixvator.listing.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.libraries.logger.logger
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.core.renderer.AbstractViewHolderRenderer
import fr.ixvator.listing.adapter.viewHolder.core.renderer.BlockViewType
import fr.ixvator.listing.adapter.viewHolder.core.renderer.toViewType
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.ListingType

// TODO: Remove after Search x AdView rewrite
@Deprecated(message = "Remove after Search x AdView rewrite")
@StabilityInferred(parameters = 0)
class SearchListingAdapter(
    private val viewHolderRenderer: AbstractViewHolderRenderer,
    private val categoryId: String,
    private val listingType: ListingType,
    private val orientation: Int,
    private val isTablet: Boolean,
    private var onListingItemClickListener: OnListingItemClickListener,
) : ListAdapter<BlockUIModel, AbstractListingViewHolder>(
    Companion.SearchListingDiffItemCallback(),
) {

    var onShowPositionListener: ((position: Int, adapterItemCount: Int) -> Unit)? = null

    val columnSize: Int
        get() = viewHolderRenderer.getColumns(listingType)

    override fun getItemViewType(position: Int): Int = getItem(position).toViewType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractListingViewHolder {
        // The viewType int is used as an index into BlockViewType.values(), so toViewType must
        // return a value from 0 to values().size - 1, or creation throws
        // ArrayIndexOutOfBoundsException.
        return viewHolderRenderer.createViewHolder(
            parent = parent,
            categoryId = categoryId,
            listingType = listingType,
            orientation = orientation,
            isTablet = isTablet,
            viewType = BlockViewType.values()[viewType],
        )
    }

    override fun onBindViewHolder(holder: AbstractListingViewHolder, position: Int) {
        // The listener runs on every bind, including rebinds of recycled positions, and receives
        // the item count at that moment.
        onShowPositionListener?.invoke(position, itemCount)
        val item = getItem(position)
        holder.bind(item, position, onListingItemClickListener)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The cast assumes a GridLayoutManager is already set, and attaching throws otherwise.
        val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager
        gridLayoutManager.spanSizeLookup = getSpanSizeLookup()
    }

    override fun getItemId(position: Int): Long {
        // Stable ids use the same listingId key as the diff callback.
        return getItem(position).listingId
    }

    fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // A position at or past itemCount gets a full row; for example, with 10 items and 3
            // columns, position 10 spans 3.
            if (itemCount > position) {
                val viewHolderSize = viewHolderRenderer.getViewHolderSize(
                    getItem(position),
                    listingType,
                    orientation,
                    position,
                )
                return when (viewHolderSize) {
                    // FULL_LINE_SPAN_SIZE is replaced by the column count for this listing type,
                    // and every other size uses its own size value.
                    ViewHolderSize.FULL_LINE_SPAN_SIZE -> viewHolderRenderer.getColumns(listingType)
                    else -> viewHolderSize.size
                }
            } else {
                return viewHolderRenderer.getColumns(listingType)
            }
        }
    }

    /**
     * RecyclerView throws IllegalStateException when the observer is not registered, so that case
     * is reported through the logger instead of crashing.
     */
    fun unregisterAdapterDataObserverSafely(observer: RecyclerView.AdapterDataObserver) {
        try {
            unregisterAdapterDataObserver(observer)
        } catch (e: IllegalStateException) {
            logger.report(e)
        }
    }

    companion object {
        class SearchListingDiffItemCallback : DiffUtil.ItemCallback<BlockUIModel>() {
            /**
             * Blocks with the same listingId count as the same item, and full equality decides
             * whether they must be rebound.
             */
            override fun areItemsTheSame(oldItem: BlockUIModel, newItem: BlockUIModel): Boolean =
                oldItem.listingId == newItem.listingId

            override fun areContentsTheSame(oldItem: BlockUIModel, newItem: BlockUIModel): Boolean =
                oldItem == newItem
        }
    }
}
