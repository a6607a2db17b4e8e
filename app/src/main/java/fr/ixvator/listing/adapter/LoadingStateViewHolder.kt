/*
 * Holds the loading footer row and uses the loading layout's resource id as its view type, which
 * FooterAdapter checks when creating holders.
 */
package fr.ixvator.listing.adapter

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.listing.R

@StabilityInferred(parameters = 1)
class LoadingStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        val viewType = R.layout.listing_loading
    }
}
