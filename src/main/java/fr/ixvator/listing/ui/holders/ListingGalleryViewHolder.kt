/*
 * Fills one gallery card for a regular ad, in the same order as the featured card, but it also
 * puts a camera icon at the start of the photo-count badge. bind resets every child from the given
 * ad each time because RecyclerView reuses holders. categoriesId is assigned from outside and must
 * be set before the first bind, since the cover binding reads it.
 */
package fr.ixvator.listing.ui.holders

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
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
 * This class represents the ViewHolder for the Ad component in Gallery mode
 */
class ListingGalleryViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Built once per holder from the item's context, so every bind of this holder uses the same
     * bookmark drawables.
     */
    private val listingResources = ListingResources(itemView.context)

    private val defaultImageUrl = itemView.context.getAdThumbnailPlaceHolderUrl()

    /**
     * Passed to bindAdCover; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var categoriesId: List<String>

    private lateinit var onListingItemClickListener: OnListingItemClickListener

    fun bind(
        ad: Ad,
        itemPosition: Int,
        isAdAlreadySeen: Boolean
    ) {
        itemView.findViewById<SimpleDraweeView>(R.id.adCoverImageView).also { adCoverImageView ->
            bindAdCover(adCoverImageView, ad, categoriesId, defaultImageUrl)
        }

        itemView.findViewById<ExtendedDrawableTextView>(R.id.badgeTextView).also { numberOfPhotos ->
            numberOfPhotos.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(itemView.context, R.drawable.design_ic_camera),
                null,
                null,
                null
            )
            val numberOfPictures = formatNumberOfAdPictures(ad)
            // The badge is hidden when the formatter returns null or an empty string, so a reused
            // card does not show a stale count.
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
            // The isVisible setter switches between VISIBLE and GONE, so on a non-urgent ad the
            // icon also gives up its layout space.
            it.isVisible = ad.isUrgent
        }

        itemView.findViewById<ImageView>(R.id.bookmarkImageView).also {
            // Picked from isSaved on each bind so the icon matches this ad and not the one the
            // holder showed before.
            it.setImageDrawable(if (ad.isSaved) listingResources.selectedBookmarkDrawable else listingResources.unselectedBookmarkDrawable)
        }

        itemView.findViewById<ImageView>(R.id.bookmarkImageView).setOnClickListener {
            onListingItemClickListener.onBookmarkClick(ad, itemView, itemPosition)
        }

        if (isAdAlreadySeen) {
            // The stub is inflated only on its first use; after that it has left the hierarchy,
            // the lookup returns null and the safe call skips it.
            itemView.findViewById<ViewStub>(R.id.maskAlreadySeenViewStub)?.inflate()
            itemView.findViewById<View>(R.id.maskAlreadySeenView)?.isVisible = true
        } else {
            // Hides a mask left over from an earlier seen ad; when the stub was never inflated,
            // the lookup is null and nothing happens.
            itemView.findViewById<View>(R.id.maskAlreadySeenView)?.isVisible = false
        }

        itemView.setOnClickListener {
            onListingItemClickListener.onContainerClick(ad, itemPosition)
        }
    }
}
