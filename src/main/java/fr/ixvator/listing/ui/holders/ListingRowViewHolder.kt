/*
 * Binds one Ad into a standard listing row, following the same steps as the featured holder
 * without the badge icon and featured flag, and with a CardViewContainer as the clickable card.
 * Each call to bind overwrites every view it touches, so recycled holders show only the current
 * ad. Both lateinit fields must be assigned before the first bind or click.
 */
package fr.ixvator.listing.ui.holders

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import fr.ixvator.core.ad.Ad
import fr.ixvator.listing.R
import fr.ixvator.listing.adapters.OnListingItemClickListener
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.binders.bindAdCover
import fr.ixvator.listing.binders.formatCategoryText
import fr.ixvator.listing.binders.formatLocationText
import fr.ixvator.listing.binders.formatMultiContentText
import fr.ixvator.listing.binders.formatNumberOfAdPictures
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.extensions.getAdThumbnailPlaceHolderUrl
import fr.ixvator.listing.ui.CardViewContainer
import fr.ixvator.listing.ui.FloatingIconTextView

class ListingRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    ListingRowHolderPubInterface {

    lateinit var onListingItemClickListener: OnListingItemClickListener
    /**
     * Passed to bindAdCover on every bind, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var categoriesId: List<String>

    private val listingResources = ListingResources(itemView.context)
    private val defaultImageUrl = itemView.context.getAdThumbnailPlaceHolderUrl()

    fun bind(ad: Ad, itemPosition: Int, isAdAlreadySeen: Boolean) {
        val adCoverSdv = itemView.findViewById<SimpleDraweeView>(R.id.adCoverImageView)

        adCoverSdv.bindAdCover(ad, categoriesId, defaultImageUrl)

        val badgeTextView = itemView.findViewById<TextView>(R.id.badgeTextView)
        // Both null and empty hide the badge. The else branch matters because the holder may be
        // rebound from an ad that had a badge.
        val badgeText = ad.formatNumberOfAdPictures()
        if (!badgeText.isNullOrEmpty()) {
            badgeTextView.isVisible = true
            badgeTextView.text = badgeText
        } else {
            badgeTextView.isVisible = false
        }

        itemView.findViewById<FloatingIconTextView>(R.id.floatingIconTextView).text = ad.subject

        itemView.findViewById<FloatingIconTextView>(R.id.floatingIconTextView)
            .setIconVisible(ad.isPackBooster)

        itemView.findViewById<TextView>(R.id.priceTextView).text =
            ad.formatPriceText(itemView.context)

        itemView.findViewById<TextView>(R.id.categoryTextView).text =
            ad.formatCategoryText(itemView.context)

        itemView.findViewById<TextView>(R.id.locationTextView).text =
            ad.formatLocationText()

        itemView.findViewById<TextView>(R.id.multiContentsTextView).text =
            ad.formatMultiContentText(itemView.context)

        itemView.findViewById<ImageView>(R.id.urgentImageView).isVisible = ad.isUrgent

        itemView.findViewById<ImageView>(R.id.bookmarkImageView).setImageDrawable(
            if (ad.isSaved) {
                listingResources.selectedBookmarkDrawable
            } else {
                listingResources.unselectedBookmarkDrawable
            }
        )
        // The listener captures ad and itemPosition at bind time. A later bind replaces it with
        // the new values.
        itemView.findViewById<ImageView>(R.id.bookmarkImageView).setOnClickListener {
            onListingItemClickListener.onBookmarkClick(ad, itemView, itemPosition)
        }

        if (isAdAlreadySeen) {
            val maskAlreadySeenViewStub =
                itemView.findViewById<ViewStub>(R.id.maskAlreadySeenViewStub)
            // Inflate runs at most once per holder because the stub is removed after inflation and
            // later lookups return null. The mask is then toggled through its own id, and the else
            // branch does nothing until that first inflate.
            maskAlreadySeenViewStub?.inflate()
            itemView.findViewById<View>(R.id.maskAlreadySeenView)?.isVisible = true
        } else {
            itemView.findViewById<View>(R.id.maskAlreadySeenView)?.isVisible = false
        }

        // Like the bookmark listener, this listener is replaced on every bind with the current ad
        // and position.
        itemView.findViewById<CardViewContainer>(R.id.adCardView).setOnClickListener {
            onListingItemClickListener.onContainerClick(ad, itemPosition)
        }
    }
}
