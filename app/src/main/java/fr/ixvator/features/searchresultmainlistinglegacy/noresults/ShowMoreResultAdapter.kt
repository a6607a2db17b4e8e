/*
 * Builds a one-row RecyclerView adapter that inflates a fixed "show more" layout and calls the
 * callback given to the constructor when that row is tapped.
 */
package fr.ixvator.features.searchresultmainlistinglegacy.noresults

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.searchresultmainlistinglegacy.R

class ShowMoreResultAdapter(private val showMoreResultClicked: () -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShowMoreResultAdapterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.search_result_main_listing_fragment_widget_listing_shippable_show_more_result, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The listener is set again on every bind, so a recycled view always triggers this
        // adapter's callback.
        holder.itemView.setOnClickListener { showMoreResultClicked() }
    }

    override fun getItemCount(): Int {
        return 1
    }

    class ShowMoreResultAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
