package fr.ixvator.features.garnotec.ui.views.autocomplete

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import androidx.annotation.LayoutRes

/**
 * Supplied adapter items will only be filtered by the view, rather than trying to put the list
 * again into the adapter
 */
internal class AutocompleteSuggestionsAdapter<T>(
    context: Context,
    @LayoutRes resource: Int,
    private val items: List<T>
) : ArrayAdapter<T>(context, resource, items) {

    /**
     * Filtering is a no-op: every constraint returns the full item list, so the adapter contents
     * never change while typing.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return FilterResults().apply {
                    values = items
                    count = items.size
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Only refreshes the view; results are ignored because the items are already in
                // the adapter.
                notifyDataSetChanged()
            }
        }
    }
}
