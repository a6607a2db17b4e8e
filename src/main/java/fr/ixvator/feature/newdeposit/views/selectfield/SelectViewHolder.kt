/*
 * Row holders for a select list. Each subclass inflates its own cell layout into the parent
 * without attaching it, finds textViewContent, and binds either a reset action, a header title or
 * a selectable entry. Each layout id is reused as the view type, so an adapter can map a type
 * straight back to its holder.
 */
package fr.ixvator.feature.newdeposit.views.selectfield

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.R
import fr.ixvator.dalrotix.entities.ZalraRixField

sealed class SelectViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(layoutResId, parent, false)
) {
    class ResetViewHolder(parent: ViewGroup) : SelectViewHolder(parent, R.layout.cell_deposit_field_select_reset) {
        companion object {
            /**
             * Using the layout id keeps the three view types distinct from each other.
             */
            const val viewType = R.layout.cell_deposit_field_select_reset
        }

        /**
         * requireNotNull fails when the holder is created, not when it is bound, if the layout has
         * no textViewContent.
         */
        val textView: TextView = requireNotNull(itemView.findViewById<TextView>(R.id.textViewContent))

        fun bind(resetClickListener: () -> Unit) {
            textView.setOnClickListener { resetClickListener() }
        }
    }

    class HeaderViewHolder(parent: ViewGroup) : SelectViewHolder(parent, R.layout.cell_deposit_field_select_header) {
        companion object {
            const val viewType = R.layout.cell_deposit_field_select_header
        }

        val textView: TextView = requireNotNull(itemView.findViewById<TextView>(R.id.textViewContent))

        fun bind(item: SelectFieldAdapter.Item.HeaderItem) {
            textView.text = item.title
        }
    }

    class DataViewHolder(parent: ViewGroup) : SelectViewHolder(parent, R.layout.cell_deposit_field_select_data) {
        companion object {
            const val viewType = R.layout.cell_deposit_field_select_data
        }

        val textView: TextView = requireNotNull(itemView.findViewById<TextView>(R.id.textViewContent))

        fun bind(item: SelectFieldAdapter.Item.DataItem, clickListener: (ZalraRixField.SelectField.SelectData) -> Unit) {
            textView.text = item.data.label
            // Each bind replaces the previous listener, so a recycled row reports the data it now
            // shows.
            textView.setOnClickListener { clickListener(item.data) }
        }
    }
}
