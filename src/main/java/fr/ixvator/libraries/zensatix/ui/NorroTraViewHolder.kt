/*
 * Reuses the shared gallery row binding and then adjusts it for this list. The location and
 * multi-content lines and the badges container are hidden when their text is empty. The price text
 * is forced to black, and the empty text line is always hidden.
 */
package fr.ixvator.libraries.zensatix.ui

import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import fr.ixvator.design.badge.BadgeView
import fr.ixvator.listing.R
import fr.ixvator.listing.legacy.adapters.OnListingItemClickListener
import fr.ixvator.listing.legacy.model.ListingUIModel
import fr.ixvator.listing.legacy.ui.holders.ListingGalleryViewHolder

class NorroTraViewHolder(
    itemView: View,
    isHorizontal: Boolean,
    imageWidth: Int? = null
) : ListingGalleryViewHolder<ListingUIModel>(itemView, isHorizontal, imageWidth) {

    override fun bind(
        model: ListingUIModel,
        data: ListingUIModel,
        index: Int,
        isAdAlreadySeen: Boolean,
        onListingItemClickListener: OnListingItemClickListener<ListingUIModel>?
    ) {
        // The parent binding must run first, so that the checks below read the text just bound for
        // this model.
        super.bind(model, data, index, isAdAlreadySeen, onListingItemClickListener)
        with(itemView) {
            with(findViewById<TextView>(R.id.locationTextView)) {
                isVisible = text.isNotEmpty()
            }

            with(findViewById<TextView>(R.id.multiContentsTextView)) {
                isVisible = text.isNotEmpty()
            }

            with(findViewById<BadgeView>(R.id.badgeView)) {
                // Visibility of the whole badges container follows the badge text, not the badge
                // view alone.
                itemView.findViewById<View>(R.id.badgesContainer).isVisible = text.isNotEmpty()
            }

            with(findViewById<TextView>(R.id.priceTextView)) {
                setTextColor(context.getColor(fr.ixvator.design.R.color.design_typography_black))
            }

            with(findViewById<View>(R.id.emptyTextLine)) {
                isGone = true
            }
        }
    }
}
