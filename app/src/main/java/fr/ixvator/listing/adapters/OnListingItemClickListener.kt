/*
 * Callbacks for taps on a listing item's container or bookmark, with the item's position.
 */
package fr.ixvator.listing.adapters

import android.view.View
import fr.ixvator.core.ad.Ad

interface OnListingItemClickListener {
    fun onContainerClick(ad: Ad, position: Int)

    fun onBookmarkClick(ad: Ad, view: View, position: Int)
}
