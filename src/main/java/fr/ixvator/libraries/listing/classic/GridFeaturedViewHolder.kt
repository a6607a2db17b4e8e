/*
 * Binds one ad to a featured grid card in a RecyclerView list: cover image, photo-count badge,
 * title, price, location, one status badge, bookmark toggle, an "already seen" mask and a click
 * handler. The adapter calls bind for each position, and bind sets every view from the AdUiModel
 * so a recycled holder does not keep values from the previous ad. The bookmark drawables are
 * loaded once per holder, on first use, and reused. The seen mask comes from a ViewStub that is
 * only inflated when a seen ad first needs it.
 */
package fr.ixvator.libraries.listing.classic

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultGridFeaturedBinding
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.extensions.bindGalleryCover
import fr.ixvator.listing.extensions.getAdThumbnailPlaceHolderUrl
import fr.ixvator.common.android.R as commonandroidR
import fr.ixvator.design.R as designR

public class GridFeaturedViewHolder private constructor(
    private val binding: ListingDefaultGridFeaturedBinding
) : RecyclerView.ViewHolder(binding.root) {

    public companion object {
        /**
         * The layout resource id doubles as the item view type, so each view type maps to exactly
         * one layout.
         */
        public val viewType: Int = R.layout.listing_default_grid_featured
    }

    /**
     * Passes false for attachToRoot because RecyclerView adds the item view to the parent itself.
     */
    public constructor(parent: ViewGroup) : this(
        ListingDefaultGridFeaturedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    private val context: Context = itemView.context

    /**
     * Built on first access, so holders whose ads never show a bookmark never load it; first is
     * the selected icon and second is the unselected one.
     */
    private val bookmarkIconsRes: Pair<Drawable, Drawable> by lazy {
        val listingResources = ListingResources(context)
        listingResources.selectedBookmarkDrawable to listingResources.unselectedBookmarkDrawable
    }

    /**
     * Resolved once when the holder is created and reused by every bind.
     */
    private val defaultImageUrl = context.getAdThumbnailPlaceHolderUrl()

    public fun bind(model: AdUiModel) {
        binding.apply {
            adCoverImageView.bindGalleryCover(defaultImageUrl, model.coverUrl)

            // badge with number of pictures
            with(badgeTextView) {
                val picturesDrawable = AppCompatResources.getDrawable(context, designR.drawable.design_ic_camera)
                setCompoundDrawablesWithIntrinsicBounds(picturesDrawable, null, null, null)
                // The badge is hidden when the count is null; setting null text on the hidden view
                // is harmless.
                isVisible = model.numberOfPicturesFormatted != null
                text = model.numberOfPicturesFormatted
            }

            floatingIconTextView.text = model.title
            floatingIconTextView.isIconVisible = model.isBoosterPackIconVisible

            priceTextView.text = formatPriceText(context, PageContext.SEARCH_RESULTS, model.priceModel)

            // isInvisible keeps the space these views take up, so sold and unsold cards keep the
            // same height; when sold, the old text stays but is not shown.
            locationTextView.isInvisible = model.itemSold
            multiContentsTextView.isInvisible = model.itemSold

            if (model.itemSold.not()) {
                locationTextView.text = model.locationText
                multiContentsTextView.text = model.multiContentText
            }

            urgentImageView.isVisible = model.isUrgentIconVisible

            setupBookmarkIcon(model)

            with(model) {
                val isShippableBadgeVisible = isShippableBadgeVisible
                val isRecentUsedVehicleBadgeVisible = isRecentUsedVehicleBadgeVisible
                val isHorizontalUserEnabled = isP2PVehicleBadgeVisible
                // Only one badge is shown, in this order: P2P first, then recent used vehicle,
                // then shippable. A sold ad hides the container, but its badge text is still set.
                val isBadgeVisible = itemSold.not() && (isShippableBadgeVisible || isRecentUsedVehicleBadgeVisible || isHorizontalUserEnabled)

                badgesContainer.isVisible = isBadgeVisible

                if (isHorizontalUserEnabled) {
                    with(badgeView) {
                        text = this@GridFeaturedViewHolder.context.resources.getString(R.string.listing_default_recent_secure_payment)
                        setIcon(null)
                    }
                } else if (isRecentUsedVehicleBadgeVisible) {
                    with(badgeView) {
                        text = this@GridFeaturedViewHolder.context.resources.getString(R.string.listing_default_ad_recent_used_vehicle)
                        setIcon(null)
                    }
                } else if (isShippableBadgeVisible) {
                    with(badgeView) {
                        text = this@GridFeaturedViewHolder.context.resources.getString(R.string.listing_default_ad_delivery)
                        setIconResId(commonandroidR.drawable.commonandroid_ic_box_outline_16dp)
                    }
                }
            }

            setupMaskAlreadySeen(model.isSeen)

            val backgroundFlag = AppCompatResources.getDrawable(context, commonandroidR.drawable.commonandroid_ic_flag_banner_orange)
            featuredTextView.background = backgroundFlag

            // Set again on every bind so a recycled holder calls back the ad it currently shows.
            root.setOnClickListener {
                model.onAddClick()
            }
        }
    }

    private fun setupBookmarkIcon(model: AdUiModel) {
        with(binding.bookmarkImageView) {
            isVisible = model.bookmarkModel.handleBookmark
            // When the bookmark is hidden, its earlier click listener is left in place but cannot
            // be tapped.
            if (isVisible) {
                setImageDrawable(getBookmarkIcon(isBookmarked = model.bookmarkModel.isBookmarked))
                setOnClickListener {
                    // toggle returns the new state, so the icon changes right away without a
                    // rebind before the callback runs.
                    val isBookmarked = model.bookmarkModel.toggle()
                    setImageDrawable(getBookmarkIcon(isBookmarked))
                    model.onBookmarkClick(isBookmarked)
                }
            }
        }
    }

    private fun getBookmarkIcon(isBookmarked: Boolean) = if (isBookmarked) {
        bookmarkIconsRes.first
    } else {
        bookmarkIconsRes.second
    }

    private fun setupMaskAlreadySeen(isAdAlreadySeen: Boolean) {
        // Returns null until the stub has been inflated; after that, the inflated mask is simply
        // shown or hidden.
        val alreadySeenView = binding.adCardView.findViewById<View>(R.id.maskAlreadySeenView)
        if (alreadySeenView != null) {
            alreadySeenView.isVisible = isAdAlreadySeen
        } else if (isAdAlreadySeen) {
            // the mask stub is only inflated the first time it is needed
            binding.maskAlreadySeenViewStub.inflate().isVisible = true
        }
    }
}
