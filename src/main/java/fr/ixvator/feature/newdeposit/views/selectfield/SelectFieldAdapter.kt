/*
 * Feeds a RecyclerView with a select list built from SelectData, turning each entry into a header
 * or data item and putting a reset item first. getItemViewType returns a layout id for each item
 * kind, onCreateViewHolder maps that id back to a holder, and onBindViewHolder casts the item to
 * the type that holder expects, so these three must stay in step. Taps on data rows send the row's
 * SelectData to clickListener, and taps on the reset row call resetClickListener.
 */
package fr.ixvator.feature.newdeposit.views.selectfield

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.R
import fr.ixvator.dalrotix.entities.ZalraRixField.SelectField.SelectData
import fr.ixvator.feature.newdeposit.views.selectfield.SelectFieldAdapter.Item.DataItem
import fr.ixvator.feature.newdeposit.views.selectfield.SelectFieldAdapter.Item.HeaderItem
import fr.ixvator.feature.newdeposit.views.selectfield.SelectFieldAdapter.Item.ResetItem

class SelectFieldAdapter(
    private val clickListener: (SelectData) -> Unit,
    private val resetClickListener: () -> Unit
) : RecyclerView.Adapter<SelectViewHolder>() {

    /**
     * Starts with ResetItem once setDataAndNotify has run; before that call it is empty and the
     * list shows no rows.
     */
    private val values = mutableListOf<Item>()

    fun setDataAndNotify(data: List<SelectData>) {
        values.clear()
        values.addAll(formatValues(data))
        // The whole list is replaced and every row is rebound; with empty data only the reset row
        // remains, giving an item count of 1.
        notifyDataSetChanged()
    }

    /**
     * This method allows to recreate the list of values to display.
     * It converts the section headers into header items.
     * Also, it adds the reset item at the first position.
     */
    private fun formatValues(data: List<SelectData>): List<Item> {
        return data.map { value ->
            if (value.isSectionHeader) HeaderItem(title = value.label)
            else DataItem(data = value)
        }.toMutableList().apply {
            // E.g. header "Fruits", apple, pear becomes Reset, Header("Fruits"), Data(apple),
            // Data(pear), which is four items, so data index i sits at adapter position i + 1.
            add(0, ResetItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (values[position]) {
            is ResetItem -> R.layout.cell_deposit_field_select_reset
            is HeaderItem -> R.layout.cell_deposit_field_select_header
            is DataItem -> R.layout.cell_deposit_field_select_data
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectViewHolder =
        when (viewType) {
            R.layout.cell_deposit_field_select_data -> SelectViewHolder.DataViewHolder(parent)
            R.layout.cell_deposit_field_select_header -> SelectViewHolder.HeaderViewHolder(parent)
            R.layout.cell_deposit_field_select_reset -> SelectViewHolder.ResetViewHolder(parent)
            else -> throw IllegalArgumentException("the viewType is NOT valid")
        }

    override fun onBindViewHolder(holder: SelectViewHolder, position: Int) {
        val item = values[position]
        when (holder) {
            is SelectViewHolder.ResetViewHolder -> holder.bind(resetClickListener)
            is SelectViewHolder.HeaderViewHolder -> holder.bind(item as HeaderItem)
            is SelectViewHolder.DataViewHolder -> holder.bind(item as DataItem, clickListener)
        }
    }

    override fun getItemCount() = values.size

    /**
     * Because the class is sealed, the when in getItemViewType covers every case without an else
     * branch.
     */
    sealed class Item {
        object ResetItem : Item()
        class HeaderItem(val title: String) : Item()
        class DataItem(val data: SelectData) : Item()
    }
}
