/*
 * Fills one gallery card for a featured ad. bind looks up each child view and sets the cover,
 * photo-count badge, title, booster icon, price, location, extra contents, urgent flag and
 * bookmark state, then sends bookmark and card taps to onListingItemClickListener. categoriesId
 * and the listener are assigned from outside and must be set before the first bind. Every view is
 * reset on each bind because RecyclerView reuses holders for other ads.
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
import fr.ixvator.listing.binders.bindAdCover
import fr.ixvator.listing.binders.formatLocationText
import fr.ixvator.listing.binders.formatMultiContentText
import fr.ixvator.listing.binders.formatNumberOfAdPictures
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.extensions.getAdThumbnailPlaceHolderUrl
import fr.ixvator.listing.ui.FloatingIconTextView
import fr.ixvator.common.android.ui.textView.ExtendedDrawableTextView

/**
 * This class represents the ViewHolder for the Featured Ad component in Gallery mode
 */
class ListingGalleryFeaturedViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Built once per holder from the item's context, so every bind of this holder uses the same
     * bookmark drawables.
     */
    private val listingResources = ListingResources(itemView.context)

    private val defaultImageUrl = itemView.context.getAdThumbnailPlaceHolderUrl()

    /**
     * Read by bindAdCover; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var categoriesId: List<String>

    lateinit var onListingItemClickListener: OnListingItemClickListener

    fun bind(
        ad: Ad,
        itemPosition: Int,
        isAdAlreadySeen: Boolean
    ) {
        itemView.findViewById<SimpleDraweeView>(R.id.adCoverImageView).also { adCoverImageView ->
            bindAdCover(adCoverImageView, ad, categoriesId, defaultImageUrl)
        }

        itemView.findViewById<ExtendedDrawableTextView>(R.id.badgeTextView).also { numberOfPhotos ->
            val numberOfPictures = formatNumberOfAdPictures(ad)
            // The badge is hidden when the formatter returns null or an empty string, so a reused
            // card does not keep another ad's count.
            if (!numberOfPictures.isNullOrEmpty()) {
                numberOfPhotos.isVisible = true
                numberOfPhotos.text = numberOfPictures
            } else {
                numberOfPhotos.isVisible = false
            }
        }

        itemView.findViewById<FloatingIconTextView>(R.id.floatingIconTextView).also {
            it.setText(ad.subject)
        }

        itemView.findViewById<FloatingIconTextView>(R.id.floatingIconTextView).also {
            it.setIconVisible(ad.isPackBooster)
        }

        itemView.findViewById<TextView>(R.id.priceTextView).also {
            it.text = formatPriceText(itemView.context, ad)
        }

        itemView.findViewById<TextView>(R.id.locationTextView).also {
            it.text = formatLocationText(ad)
        }

        itemView.findViewById<TextView>(R.id.multiContentsTextView).also {
            it.text = formatMultiContentText(itemView.context, ad)
        }

        itemView.findViewById<ImageView>(R.id.urgentImageView).also {
            it.isVisible = ad.isUrgent
        }

        itemView.findViewById<ImageView>(R.id.bookmarkImageView).also {
            // Chosen from isSaved on every bind, so a reused card never shows the previous ad's
            // bookmark state.
            it.setImageDrawable(if (ad.isSaved) listingResources.selectedBookmarkDrawable else listingResources.unselectedBookmarkDrawable)
        }

        itemView.findViewById<ImageView>(R.id.bookmarkImageView).setOnClickListener {
            // The listener gets the position captured when bind ran, not the holder's current
            // adapter position.
            onListingItemClickListener.onBookmarkClick(ad, itemView, itemPosition)
        }

        if (isAdAlreadySeen) {
            // The stub can only be inflated once; after that it is gone from the hierarchy,
            // findViewById returns null and the safe call skips it.
            itemView.findViewById<ViewStub>(R.id.maskAlreadySeenViewStub)?.inflate()
            itemView.findViewById<View>(R.id.maskAlreadySeenView)?.isVisible = true
        } else {
            // Hides a mask inflated by an earlier bind for a seen ad; if it was never inflated,
            // the safe call does nothing.
            itemView.findViewById<View>(R.id.maskAlreadySeenView)?.isVisible = false
        }

        itemView.setOnClickListener {
            onListingItemClickListener.onContainerClick(ad, itemPosition)
        }
    }
}
