package fr.ixvator.feature.searchlocation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import fr.ixvator.R
import fr.ixvator.core.search.LocationViewModel
import fr.ixvator.feature.search.models.ErrorLocationViewModel
import kotlin.jvm.JvmField

/**
 * Adapter displaying location suggestions, or a single no-result row.
 * Clicks on suggestions are forwarded to [clickListener].
 *
 * @param isDividerDisplayed whether a divider is shown between the rows.
 */
class SuggestionsListAdapter(private val isDividerDisplayed: Boolean) : RecyclerView.Adapter<SuggestionsListAdapter.SuggestionViewHolder>() {

    /**
     * Keys for getItemViewType; any unknown type falls back to a result row.
     */
    private companion object {
        const val RESULT_ROW_VIEW_TYPE = 0
        const val NO_RESULT_ROW_VIEW_TYPE = 1
    }

    var clickListener: OnItemClickListener? = null
    /**
     * When true, the list holds exactly one ErrorLocationViewModel and every position uses the
     * no-result layout.
     */
    private var hasNoResult: Boolean = false

    private val locationSuggestions: ArrayList<LocationViewModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val layout = when (viewType) {
            RESULT_ROW_VIEW_TYPE -> R.layout.search_location_result_row
            NO_RESULT_ROW_VIEW_TYPE -> R.layout.search_location_no_result_row
            else -> R.layout.search_location_result_row
        }

        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return SuggestionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return locationSuggestions.size
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val suggestion = locationSuggestions[position]
        holder.title.text = suggestion.label

        // The divider is optional in the layouts, so a row without one is skipped.
        holder.divider?.visibility = getDividerVisibility(position)

        // The no-result row gets no click listener, so it can never be reported as a selected
        // location.
        if (suggestion !is ErrorLocationViewModel) {
            holder.itemView.setOnClickListener {
                clickListener?.onItemClick(suggestion)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type comes from the adapter flag rather than the item, so result and no-result rows
        // are never mixed.
        return if (hasNoResult) {
            NO_RESULT_ROW_VIEW_TYPE
        } else {
            RESULT_ROW_VIEW_TYPE
        }
    }

    /**
     * Replaces the suggestions with a single no-result row.
     *
     * @param text the label of the no-result row
     */
    fun setNoResultAndNotify(text: String) {
        // Clearing first keeps the no-result row as the single item.
        locationSuggestions.clear()
        locationSuggestions.add(ErrorLocationViewModel(text))
        // The flag is set before notifying so that rebinding picks the no-result layout.
        hasNoResult = true
        notifyDataSetChanged()
    }

    /**
     * Sets the new suggestions.
     *
     * @param locationSuggestions the new list of suggestions
     */
    fun setSuggestionsAndNotify(locationSuggestions: List<LocationViewModel>) {
        this.locationSuggestions.clear()
        this.locationSuggestions.addAll(locationSuggestions)
        hasNoResult = false
        notifyDataSetChanged()
    }

    /**
     * Removes all the suggestions and notify the adapter to update
     * the views.
     */
    fun clearSuggestionsAndNotify() {
        // Notifying is skipped when the list is already empty, but the flag is reset either way.
        if (locationSuggestions.size > 0) {
            locationSuggestions.clear()
            notifyDataSetChanged()
        }
        hasNoResult = false
    }

    private fun getDividerVisibility(position: Int): Int {
        // Only the last row has no divider. With 3 rows, positions 0 and 1 get one and position 2
        // does not.
        val isNotLastElement = position < locationSuggestions.lastIndex
        return if (isDividerDisplayed && isNotLastElement) View.VISIBLE else View.GONE
    }

    /**
     * Simple callback used to notify clients about clicks on suggestions.
     *
     * @see OnItemClickListener.onItemClick
     */
    interface OnItemClickListener {

        /**
         * Callback triggered when a user clicks on a suggestion.
         */
        fun onItemClick(selectedLocation: LocationViewModel)
    }

    /**
     * The [RecyclerView.ViewHolder] used to display a suggestion row.
     *
     * @see SuggestionsListAdapter
     */
    class SuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.suggestionLabel)
        lateinit var title: TextView

        @BindView(R.id.suggestionDivider)
        @JvmField
        var divider: View? = null

        init {
            ButterKnife.bind(this, itemView)
        }

    }
}
