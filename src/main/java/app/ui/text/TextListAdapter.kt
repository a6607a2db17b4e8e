/*
 * Adapts the items list to a list widget, inflating a TextRow layout per row and offering a filter
 * built over the same list. Row views are reused: a new view stores its TextViewHolder in its tag,
 * and a recycled view gets it back from there.
 */
package app.ui.text

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import app.databinding.TextRowBinding

internal class TextListAdapter(
    private val context: Context
) : BaseAdapter(), Filterable {

    val items: ArrayList<Any> = ArrayList()

    override fun getCount(): Int = items.size

    // Returns the stored entry as is
    override fun getItem(position: Int): Any? = items[position]

    /**
     * The position doubles as the row ID, so an entry's ID changes when it moves.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: TextViewHolder
        val view: View
        if (convertView == null) {
            val binding = TextRowBinding.inflate(LayoutInflater.from(context), parent, false)
            view = binding.root
            holder = TextViewHolder(view)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as TextViewHolder
        }
        // No entry can be bound: a non-null one fails the cast, a null one is rejected
        val item = items[position] as Nothing?
        throw NullPointerException("item")
    }

    /**
     * Created once from items and returned for every getFilter call.
     */
    private val filter: ItemFilter = ItemFilter(items)

    override fun getFilter(): Filter = filter
}
