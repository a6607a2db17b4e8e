/*
 * Adapts a list of suggestion strings for a dropdown, with one disabled placeholder row showing a
 * no-result text when the list is empty. getCount, getItemViewType and isEnabled all treat an
 * empty list as a single placeholder row at position 0.
 */
package fr.ixvator.features.synozo.ui.form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import fr.ixvator.features.synozo.R

private const val VIEW_TYPE_SUGGESTION = 0
private const val VIEW_TYPE_EMPTY = 1

class CityZipcodeSuggestionsAdapter(val context: Context) : BaseAdapter() {

    /**
     * Lists are compared by content with ==, so assigning an equal list skips
     * notifyDataSetChanged.
     */
    var items: List<String> = emptyList()
        set(value) {
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int {
        // An empty list still reports one row, the placeholder: three items give 3, and none gives
        // 1.
        return items.takeIf { it.isNotEmpty() }?.size ?: 1
    }

    override fun getItem(position: Int): String {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getViewTypeCount(): Int {
        // Suggestions & Empty
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && items.isEmpty()) VIEW_TYPE_EMPTY else VIEW_TYPE_SUGGESTION
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused as it is; the inflated layout's root must be a TextView or the
        // cast throws.
        val view = (convertView
            ?: LayoutInflater.from(context).inflate(R.layout.vehicle_estimation_suggestion_item, parent, false))
                as TextView

        when (getItemViewType(position)) {
            VIEW_TYPE_SUGGESTION -> {
                view.text = getItem(position)
            }
            VIEW_TYPE_EMPTY -> {
                view.text = context.getText(R.string.vehicle_estimation_form_none_search_result)
            }
        }

        return view
    }

    override fun isEnabled(position: Int) : Boolean {
        return when(getItemViewType(position)) {
            VIEW_TYPE_EMPTY -> false
            VIEW_TYPE_SUGGESTION -> true
            else -> throw IllegalArgumentException("Unknown view type at position $position")
        }
    }
}
