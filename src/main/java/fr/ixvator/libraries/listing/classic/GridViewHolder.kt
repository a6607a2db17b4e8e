/*
 * Binds one AdUiModel to a grid cell in a recycler list. bind fills in the cover, title, price,
 * colors and transaction label, then chooses which of the category, location and multi-content
 * lines to show. setupBadges and setupBookmarkAnimation, both called from bind, set the badge row
 * and the bookmark control. Most visibilities are rewritten on each bind, so a reused holder does
 * not show another ad's state. Taps on the cell and on the bookmark go to onAddClick and
 * onBookmarkClick.
 */
package fr.ixvator.libraries.listing.classic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultGridBinding
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.extensions.bindGalleryCover
import fr.ixvator.listing.extensions.getAdThumbnailPlaceHolderUrl
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listing.ui.BookmarkImageAnimation
import fr.ixvator.listing.ui.getTopAdDrawable
import fr.ixvator.listing.ui.setUrgentStyle

class GridViewHolder(
    val binding: ListingDefaultGridBinding
) : RecyclerView.ViewHolder(binding.root) {

    val context = itemView.context
    /**
     * Resolved once per holder rather than on every bind, then passed with the cover URL to the
     * gallery binder.
     */
    val defaultImageUrl = context.getAdThumbnailPlaceHolderUrl()

    constructor(parent: ViewGroup) : this(
        ListingDefaultGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    fun bind(model: AdUiModel) = with(binding) {
        adCoverImageView.bindGalleryCover(defaultImageUrl, model.coverUrl)

        setupBookmarkAnimation(model)

        with(model) {
            floatingIconTextView.text = title
            floatingIconTextView.setIconVisible(isBoosterPackIconVisible)
            priceTextView.text = formatPriceText(
                context = context,
                page = PageContext.SEARCH_RESULTS,
                priceModel = model.priceModel
            )
            colorView.handleCircleColors(colors)

            transactionTextView.isVisible = transactionStatus != TransactionStatus.NONE
            // Only SOLD and PENDING get a label string; every other status gets null text.
            transactionTextView.text = when (transactionStatus) {
                TransactionStatus.SOLD -> context.getString(R.string.listing_default_sold)
                TransactionStatus.PENDING -> context.getString(R.string.listing_default_pending)
                else -> null
            }

            val isSold = transactionStatus == TransactionStatus.SOLD
            // A sold ad uses isInvisible for category and location, which keeps their space in the
            // layout, but removes the multi-content line entirely with isGone.
            categoryTextView.isInvisible = isSold
            locationTextView.isInvisible = isSold
            multiContentsTextView.isGone = isSold

            // The row stays visible when there is a transaction status or when any of the
            // recent-used-vehicle, P2P-vehicle or serenity-pack flags is set.
            badges.isGone =
                transactionStatus == TransactionStatus.NONE && !isRecentUsedVehicleBadgeVisible
            && !isP2PVehicleBadgeVisible && !isSerenityPackBadgeVisible
            if (!isSold) {
                categoryTextView.text = categoryText
                locationTextView.text = locationText
                // For example, with isTopAd false, shippable true and status PENDING, the
                // multi-content line is shown.
                if (isTopAd || (isShippableBadgeVisible && transactionStatus == TransactionStatus.NONE)) {
                    multiContentsTextView.isGone = true
                } else {
                    multiContentsTextView.text = multiContentText
                    multiContentsTextView.isVisible = true
                }
            }
            setupBadges(model)
            proBadgeTextView.isGone = !isPro
            container.setupMaskAlreadySeen(isSeen)
            root.setOnClickListener { onAddClick() }
        }
    }

    fun setupBadges(model: AdUiModel) = with(binding) {
        // All four exclusive badges are hidden first, so the when below leaves at most one
        // visible, even on a reused holder.
        shippableBadge.isGone = true
        recentUsedVehicleBadge.isGone = true
        paymentBadge.isGone = true
        serenityPackBadge.isGone = true

        topAdTextView.isGone = !model.isTopAd
        topAdTextView.background = context.getTopAdDrawable()

        isUrgentTextView.isGone = !model.isUrgentBadgeVisible
        isUrgentTextView.setUrgentStyle()

        // Only the first matching badge is shown
        when {
            // The order sets precedence. With shippable and serenity-pack both set, only the
            // shippable badge appears.
            model.isShippableBadgeVisible -> shippableBadge.isVisible = true
            model.isRecentUsedVehicleBadgeVisible -> recentUsedVehicleBadge.isVisible = true
            model.isSerenityPackBadgeVisible -> serenityPackBadge.isVisible = true
            model.isP2PVehicleBadgeVisible -> paymentBadge.isVisible = true
        }
    }

    fun setupBookmarkAnimation(model: AdUiModel) {
        val bookmarkImageAnimation = binding.bookmarkImageAnimation
        val handleBookmark = model.bookmarkModel.handleBookmark
        // The control is shown, and its listener set, only when the model's bookmark model allows
        // bookmarking.
        bookmarkImageAnimation.isVisible = handleBookmark

        if (handleBookmark) {
            bookmarkImageAnimation.setBookmarked(model.bookmarkModel.isBookmarked)
            bookmarkImageAnimation.setOnClickListener {
                // The value returned by toggle drives both the animation and the callback, so the
                // two agree on the new bookmark state.
                val newIsBookmarked = model.bookmarkModel.toggle()
                bookmarkImageAnimation.playAnimation(newIsBookmarked)
                model.onBookmarkClick(newIsBookmarked)
            }
        }
    }

    companion object {
        @LayoutRes
        val viewType: Int = R.layout.listing_default_grid
    }
}
