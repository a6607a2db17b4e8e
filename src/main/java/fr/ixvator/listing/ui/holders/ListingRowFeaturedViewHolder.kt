/*
 * Binds one Ad into a featured listing row by looking up each child view by id and overwriting its
 * image, text, visibility, drawable or click handler. Every value is set on each bind, so a
 * recycled holder keeps nothing from its previous ad. Both lateinit fields must be assigned before
 * use: bind reads categoriesId, and the click handlers read onListingItemClickListener.
 * Implementing ListingRowHolderPubInterface gives the holder that interface's default clearAnyPub
 * and showPub methods.
 */
package fr.ixvator.listing.ui.holders

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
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
import fr.ixvator.listing.ui.FloatingIconTextView
import fr.ixvator.common.android.ui.textView.ExtendedDrawableTextView

class ListingRowFeaturedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    ListingRowHolderPubInterface {

    /**
     * Read only when a bookmark or card click fires, so it must be assigned before the first
     * click.
     */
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

        val badgeTextView = itemView.findViewById<ExtendedDrawableTextView>(R.id.badgeTextView)
        badgeTextView.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(itemView.context, R.drawable.design_ic_camera),
            null,
            null,
            null
        )
        // A null or empty result hides the badge. Visibility is set in both branches because a
        // recycled row may still show the previous ad's badge.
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
        // The lambda captures this ad and itemPosition. Each bind replaces the listener, so a
        // click reports the values from the latest bind.
        itemView.findViewById<ImageView>(R.id.bookmarkImageView).setOnClickListener {
            onListingItemClickListener.onBookmarkClick(ad, itemView, itemPosition)
        }

        if (isAdAlreadySeen) {
            val maskAlreadySeenViewStub =
                itemView.findViewById<ViewStub>(R.id.maskAlreadySeenViewStub)
            // After the first inflate the stub leaves the hierarchy, so later binds get null here
            // and skip inflating. The next lookup then finds the inflated view if it carries that
            // id.
            maskAlreadySeenViewStub?.inflate()
            itemView.findViewById<View>(R.id.maskAlreadySeenView)?.isVisible = true
        } else {
            // Before any inflate the mask view is not found, so this does nothing.
            itemView.findViewById<View>(R.id.maskAlreadySeenView)?.isVisible = false
        }

        // The drawable is loaded again on every bind and set as the flag text's background.
        val featuredDrawable: Drawable? =
            AppCompatResources.getDrawable(
                itemView.context,
                R.drawable.listing_ic_featured_flag_orange
            )
        itemView.findViewById<TextView>(R.id.featuredTextView).apply {
            background = featuredDrawable
        }

        itemView.findViewById<CardView>(R.id.adCardView).setOnClickListener {
            onListingItemClickListener.onContainerClick(ad, itemPosition)
        }
    }
}
