/*
 * Gallery view holder for profile ads that runs the base listing binding, then hides the location,
 * multi-content and badge views when their text is empty and always hides the empty text line.
 */
package fr.ixvator.libraries.adviewshared.verticals.bdc

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import fr.ixvator.design.badge.BadgeView
import fr.ixvator.listing.R
import fr.ixvator.listing.legacy.adapters.OnListingItemClickListener
import fr.ixvator.listing.legacy.model.ListingUIModel
import fr.ixvator.listing.legacy.ui.holders.ListingGalleryViewHolder

class AdViewProfilePartAdViewHolder(
    itemView: View,
    isHorizontal: Boolean,
    imageWidth: Int? = null
) : ListingGalleryViewHolder<ListingUIModel>(
    itemView = itemView,
    isHorizontal = isHorizontal,
    imageWidth = imageWidth
) {
    override fun bind(
        model: ListingUIModel,
        data: ListingUIModel,
        index: Int,
        isAdAlreadySeen: Boolean,
        onListingItemClickListener: OnListingItemClickListener<ListingUIModel>?
    ) {
        // The base bind runs first, so the visibility checks below read the text as the base
        // binding left it.
        super.bind(model, data, index, isAdAlreadySeen, onListingItemClickListener)

        // The !! makes binding fail if the layout lacks this view.
        itemView.findViewById<TextView>(R.id.locationTextView)!!.let {
            it.isVisible = it.text.isNotEmpty()
        }

        itemView.findViewById<TextView>(R.id.multiContentsTextView)!!.let {
            it.isVisible = it.text.isNotEmpty()
        }

        // The badges container shows only when the badge view has text.
        itemView.findViewById<View>(R.id.badgesContainer).isVisible = itemView.findViewById<BadgeView>(R.id.badgeView).text.isNotEmpty()
        itemView.findViewById<View>(R.id.emptyTextLine).isVisible = false
    }
}
