package fr.ixvator.listing.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.listing.R

/**
 * The footer row shown when loading the next page failed; the whole row retries.
 */
class ErrorStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(onRetryClicked: () -> Unit) {
        itemView.setOnClickListener { onRetryClicked() }
    }

    companion object {
        /**
         * The layout resource id serves as the view type, as for the loading row.
         */
        val viewType = R.layout.listing_error
    }
}
