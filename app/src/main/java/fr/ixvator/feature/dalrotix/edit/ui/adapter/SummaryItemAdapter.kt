/*
 * Shows a list of SummaryItem values in a RecyclerView and builds a SummaryItemViewHolder for each
 * row. ListAdapter diffs each new list with EditCardDiffCallback, and onBindViewHolder hands each
 * item to the holder. A tap on a bound Item row passes that item's page to the click listener
 * given at construction.
 */
package fr.ixvator.feature.dalrotix.edit.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import fr.ixvator.R
import fr.ixvator.feature.dalrotix.edit.ui.models.Page
import fr.ixvator.feature.dalrotix.edit.ui.models.SummaryItem

class SummaryItemAdapter(
    private val clickListener: (Page) -> Unit
) : ListAdapter<SummaryItem, SummaryItemViewHolder>(
        EditCardDiffCallback()
    ) {

    enum class ViewType(@LayoutRes val layoutId: Int) {
        HEADER_EDIT_ITEM(R.layout.cell_edit_header_item),
        SUMMARY_EDIT_ITEM(R.layout.cell_edit_summary_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal returned by getItemViewType, so indexing values() turns it back
        // into the enum entry and its layout.
        val type = ViewType.values()[viewType]
        return SummaryItemViewHolder(inflater.inflate(type.layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: SummaryItemViewHolder, position: Int) {
        getItem(position).let { item ->
            holder.bind(item)
            if (item is SummaryItem.Item) {
                holder.containerView.setOnClickListener { clickListener(item.page) }
            }
        }
    }

    /**
     * The type depends only on position, not on the item's class, so the header is expected at
     * index 0.
     */
    override fun getItemViewType(position: Int): Int =
            (if (position == 0) ViewType.HEADER_EDIT_ITEM else ViewType.SUMMARY_EDIT_ITEM).ordinal

    class EditCardDiffCallback : DiffUtil.ItemCallback<SummaryItem>() {
        /**
         * Rows match by tag, so an item whose content changes under the same tag is updated in
         * place rather than removed and re-inserted.
         */
        override fun areItemsTheSame(oldItem: SummaryItem, newItem: SummaryItem): Boolean =
                oldItem.tag == newItem.tag

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: SummaryItem, newItem: SummaryItem): Boolean =
                oldItem == newItem
    }
}
