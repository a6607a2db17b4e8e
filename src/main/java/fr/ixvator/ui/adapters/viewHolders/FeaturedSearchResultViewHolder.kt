/*
 * Binds a featured search result. The base holder binds the shared fields first, then the seller
 * line shows mProText for company ads.
 */
package fr.ixvator.ui.adapters.viewHolders

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import fr.ixvator.R
import fr.ixvator.core.ad.Ad
import fr.ixvator.repositories.categories.Category
import fr.ixvator.listingmodel.ListingType

class FeaturedSearchResultViewHolder constructor(
    view: View,
    categoriesId: List<String>
) : AbstractSearchResultViewHolder(view, categoriesId) {

    /**
     * This is null when the inflated layout has no sellerTextView, and the seller step is then
     * skipped.
     */
    var sellerTextView: TextView? = view.findViewById(R.id.sellerTextView)

    override fun bindData(
        currentAd: Ad,
        position: Int,
        defaultAdsPresentationMode: ListingType,
        isLeftPane: Boolean,
        isAdAlreadySeen: Boolean,
        lifecycleOwner: LifecycleOwner?,
        searchCategory: Category?
    ) {
        super.bindData(
            currentAd,
            position,
            defaultAdsPresentationMode,
            isLeftPane,
            isAdAlreadySeen,
            lifecycleOwner,
            searchCategory
        )

        sellerTextView?.apply {
            // Non-company ads get an empty string, so text from an earlier bind of this view does
            // not linger.
            text = if (currentAd.isCompanyAd()) {
                mProText
            } else {
                ""
            }
        }
    }
}
