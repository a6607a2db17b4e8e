/*
 * Feeds a RecyclerView with listing rows and, when showMoreEnabled is set, one extra footer row at
 * the end. The item count, view type and binding all depend on that flag. The last position
 * becomes the footer, and every other position indexes data directly.
 */
package fr.ixvator.libraries.zensatix.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.zensatix.R
import fr.ixvator.listing.legacy.adapters.OnListingItemClickListener
import fr.ixvator.listing.legacy.model.ListingUIModel

class ZensaTixAdapter(
    private val showMoreEnabled: Boolean,
    private val listener: OnListingItemClickListener<ListingUIModel>,
    private val onShowMoreClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: List<ListingUIModel> = emptyList()
        set(value) {
            field = value
            // Setting a new list redraws every row, since no diffing is done.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        fr.ixvator.listing.R.layout.listing_cell_gallery_legacy,
                        parent,
                        false
                    )
                // Item rows are always created horizontal, with the default image width.
                NorroTraViewHolder(view, true)
            }

            SHOW_MORE_VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.zensatix_show_more_item,
                        parent,
                        false
                    )
                FooterViewHolder(view, onShowMoreClicked)
            }

            else -> throw IllegalStateException("There is no type given for $viewType")
        }
    }

    /**
     * For example, 3 items with the footer enabled give 4 positions: 0 to 2 for items and 3 for
     * the footer.
     */
    override fun getItemCount() = if (showMoreEnabled) data.size + 1 else data.size

    override fun getItemViewType(position: Int) = when {
        // With the footer enabled and empty data, position 0 is the footer.
        position == itemCount - 1 && showMoreEnabled -> SHOW_MORE_VIEW_TYPE
        else -> ITEM_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NorroTraViewHolder -> {
                // Item holders only receive positions below data.size, because the last slot holds
                // the footer whenever it is enabled.
                data[position].let {
                    holder.bind(
                        model = it,
                        data = it,
                        index = position,
                        isAdAlreadySeen = false,
                        onListingItemClickListener = listener
                    )
                }
            }

            is FooterViewHolder -> {
                holder.bind()
            }
        }
    }

    companion object {
        const val ITEM_VIEW_TYPE = 0
        const val SHOW_MORE_VIEW_TYPE = 1
    }
}
