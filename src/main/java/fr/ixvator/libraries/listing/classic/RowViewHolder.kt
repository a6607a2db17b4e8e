/*
 * Binds one ad model into a list-row card. The secondary constructor inflates the row layout
 * without attaching it, and `bind` fills the cover, bookmark, title, price, colours, transaction
 * tag, secondary texts and badges, then wires the click callbacks back to the model. Visibility
 * flags are recomputed from the model on each `bind`, so a recycled holder does not keep a
 * previous ad's tag or badge visibility. `setupBadges` hides all four badge views before showing
 * at most one of them.
 */
package fr.ixvator.libraries.listing.classic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultRowBinding
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.extensions.getAdThumbnailPlaceHolderUrl
import fr.ixvator.listing.extensions.bindListingCover
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listing.ui.getTopAdDrawable
import fr.ixvator.listing.ui.setUrgentStyle

internal class RowViewHolder(
    private val binding: ListingDefaultRowBinding
) : ViewHolder(binding.root) {
    constructor(
        parent: ViewGroup
    ) : this(ListingDefaultRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    companion object {
        // The layout resource id doubles as the view type value for this holder.
        @LayoutRes
        val viewType = R.layout.listing_default_row
    }

    private val context = itemView.context
    /**
     * Resolved once per holder at construction and reused by every `bind` as the cover fallback.
     */
    private val defaultImageUrl: String = getAdThumbnailPlaceHolderUrl(context)
    /**
     * Built on first access only; `first` is the selected drawable and `second` the unselected
     * one.
     */
    private val bookmarkIconsRes by lazy {
        val drawables = ListingResources(context)
        drawables.selectedBookmarkDrawable to drawables.unselectedBookmarkDrawable
    }

    fun bind(model: AdUiModel) = with(binding) {
        // Cover
        bindListingCover(
            imageView = adCoverImageView,
            categoryId = model.categoryId,
            defaultThumbnailUrl = defaultImageUrl,
            coverUrl = model.coverUrl
        )

        // handle bookmark animation
        setupBookmarkAnimation(model)

        // Title
        floatingIconTextView.text = model.title
        floatingIconTextView.isIconVisible = model.isBoosterPackIconVisible

        // Price
        priceTextView.text = formatPriceText(
            context = context,
            pageContext = PageContext.SEARCH_RESULTS,
            prices = model.priceModel
        )

        // Colors
        colorView.handleCircleColors(model.colors)

        // Pending/Sold Tag
        transactionTextView.isVisible = model.transactionStatus != TransactionStatus.NONE
        // The `when` covers all three statuses; `NONE` clears the text so a recycled view shows no
        // old tag.
        transactionTextView.text = when (model.transactionStatus) {
            TransactionStatus.SOLD ->
                context.getString(R.string.listing_default_sold)
            TransactionStatus.PENDING ->
                context.getString(R.string.listing_default_pending)
            TransactionStatus.NONE -> null
        }

        // SOLD hides category, location and extra content but keeps their space, so the row height
        // matches unsold rows.
        categoryTextView.isInvisible = model.transactionStatus == TransactionStatus.SOLD
        locationTextView.isInvisible = model.transactionStatus == TransactionStatus.SOLD
        multiContentsTextView.isInvisible = model.transactionStatus == TransactionStatus.SOLD

        // Texts are written only for unsold ads; for `SOLD` the three views are already invisible.
        if (model.transactionStatus != TransactionStatus.SOLD) {
            // Category
            categoryTextView.text = model.categoryText
            // Location
            locationTextView.text = model.locationText
            // Multi Contents
            if (!model.isTopAd && (!model.isShippableBadgeVisible || model.transactionStatus != TransactionStatus.NONE)) {
                // Reached only for non-top ads that are either not shippable or `PENDING`, since
                // `SOLD` is excluded above. For example, a shippable ad with status `NONE` hides
                // this text, while the same ad with status `PENDING` shows it.
                multiContentsTextView.text = model.multiContentText
                multiContentsTextView.isVisible = true
            } else {
                multiContentsTextView.isVisible = false
            }
        }

        // Urgent
        isUrgentTextView.isVisible = model.isUrgentBadgeVisible
        // The urgent style is applied whether or not the badge is visible.
        isUrgentTextView.setUrgentStyle()

        // Pro
        proBadgeTextView.isGone = !model.isPro

        // Runs after the texts because it sets the urgent visibility again and owns all badge
        // visibility.
        setupBadges(model)

        // Masked on view
        adCardView.setupMaskAlreadySeen(isSeen = model.isSeen)

        // The listener is replaced on every bind, so it always captures the current model.
        adCardView.setOnClickListener { model.onAddClick() }
    }

    /**
     * The shippable badge wins outright. Otherwise the first true flag in the order recent used
     * vehicle, serenity pack, P2P shows its badge. For example, shippable false, recent false,
     * serenity true and P2P true shows only `serenityPackBadge`.
     */
    private fun setupBadges(model: AdUiModel) = with(binding) {
        shippableBadge.isGone = true
        recentUsedVehicleBadge.isGone = true
        paymentBadge.isGone = true
        serenityPackBadge.isGone = true

        topAdTextView.isVisible = model.isTopAd
        topAdTextView.background = getTopAdDrawable(context)

        // Urgent
        isUrgentTextView.isVisible = model.isUrgentBadgeVisible

        // Shippable Badge
        if (model.isShippableBadgeVisible) {
            shippableBadge.isVisible = true
        } else {
            when {
                model.isRecentUsedVehicleBadgeVisible -> {
                    recentUsedVehicleBadge.isVisible = true
                }
                model.isSerenityPackBadgeVisible -> {
                    serenityPackBadge.isVisible = true
                }
                model.isP2PVehicleBadgeVisible -> {
                    paymentBadge.isVisible = true
                }
            }
        }
    }

    /**
     * Hidden entirely when the model does not handle bookmarks; the bookmarked state and listener
     * are set only when it does.
     */
    private fun setupBookmarkAnimation(model: AdUiModel) = with(binding.bookmarkImageAnimation) {
        val handleBookmark = model.bookmarkModel.handleBookmark
        isVisible = handleBookmark
        if (handleBookmark) {
            isBookmarked = model.bookmarkModel.isBookmarked
            setOnClickListener {
                // The single value returned by `toggle` drives both the animation and the
                // callback, so both see the same state.
                val toggle = model.bookmarkModel.toggle()
                playAnimation(toggle)
                model.onBookmarkClick(toggle)
            }
        }
    }
}
