/*
 * Binds one ad model into a featured listing row: cover image, picture-count badge, title with an
 * optional booster icon, price, location and extra text, urgent icon, bookmark toggle, a single
 * highlight badge, an already-seen mask and an orange flag banner. The views come from a generated
 * binding that is inflated once per holder. Because RecyclerView recycles holders, bind runs many
 * times on the same views, so it sets each visibility and listener on every call instead of
 * relying on layout defaults. The bookmark drawables are resolved once, lazily, and reused across
 * binds.
 */
package fr.ixvator.libraries.listing.classic

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultRowFeaturedBinding
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.extensions.bindGalleryCover
import fr.ixvator.listing.extensions.getAdThumbnailPlaceHolderUrl
import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.design.R as DesignR

class RowFeaturedViewHolder private constructor(
    private val binding: ListingDefaultRowFeaturedBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    constructor(parent: ViewGroup) : this(
        binding = ListingDefaultRowFeaturedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    private val context = itemView.context
    /**
     * Created on the first bookmark icon lookup and kept for the holder's lifetime; first is the
     * selected icon and second the unselected one.
     */
    private val bookmarkIconsRes: Pair<Drawable, Drawable> by lazy {
        val resources = ListingResources(context)
        resources.selectedBookmarkDrawable to resources.unselectedBookmarkDrawable
    }
    private val defaultImageUrl = context.getAdThumbnailPlaceHolderUrl()

    fun bind(model: AdUiModel) {
        with(binding) {
            adCoverImageView.bindGalleryCover(
                defaultGalleryUrl = defaultImageUrl,
                galleryCover = model.coverUrl
            )

            badgeTextView.apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(context, DesignR.drawable.design_ic_camera),
                    null,
                    null,
                    null
                )
                // With no formatted picture count the badge is hidden and its text set to null.
                isVisible = model.numberOfPicturesFormatted != null
                text = model.numberOfPicturesFormatted
            }

            floatingIconTextView.text = model.title

            floatingIconTextView.setIconVisible(model.isBoosterPackIconVisible)

            priceTextView.text = formatPriceText(
                context = context,
                pageContext = PageContext.SEARCH_RESULTS,
                priceModel = model.priceModel
            )

            // Sold items hide location and extra text; their texts are only written when they are
            // shown.
            locationTextView.isVisible = !model.itemSold
            multiContentsTextView.isVisible = !model.itemSold
            if (!model.itemSold) {
                locationTextView.text = model.locationText
                multiContentsTextView.text = model.multiContentText
            }

            urgentImageView.isVisible = model.isUrgentIconVisible

            setupBookmarkIcon(model)

            // The container is visible only for unsold items that have at least one badge flag,
            // yet setupBadge still runs for sold items, so the badge content is refreshed even
            // when hidden.
            model.let {
                val isBadgeVisible =
                    !it.itemSold &&
                        (
                            it.isShippableBadgeVisible ||
                                it.isRecentUsedVehicleBadgeVisible ||
                                it.isP2PVehicleBadgeVisible
                            )
                // Only one badge is shown, and branch order sets the priority: P2P vehicle, then
                // recent used vehicle, then shippable. For example, with both the shippable and
                // recent used vehicle flags set, the recent used vehicle text appears with no
                // icon. If no flag is set, the badge view keeps whatever the previous bind left.
                when {
                    it.isP2PVehicleBadgeVisible -> {
                        it.setupBadge(
                            text = this@RowFeaturedViewHolder.context.resources.getString(
                                R.string.listing_default_recent_secure_payment
                            )
                        )
                    }
                    it.isRecentUsedVehicleBadgeVisible -> {
                        it.setupBadge(
                            text = this@RowFeaturedViewHolder.context.resources.getString(
                                R.string.listing_default_ad_recent_used_vehicle
                            )
                        )
                    }
                    it.isShippableBadgeVisible -> {
                        it.setupBadge(
                            text = this@RowFeaturedViewHolder.context.resources.getString(
                                R.string.listing_default_ad_delivery
                            ),
                            icon = CommonAndroidR.drawable.commonandroid_ic_box_outline_16dp
                        )
                    }
                }
                badgesContainer.isVisible = isBadgeVisible
            }
            setupMaskAlreadySeen(model.isSeen)

            val background = AppCompatResources.getDrawable(
                context,
                CommonAndroidR.drawable.commonandroid_ic_flag_banner_orange
            )
            with(featuredTextView) {
                setBackground(background)
            }

            // The listener is replaced on each bind so a tap always reaches the model currently
            // shown.
            itemView.setOnClickListener {
                model.onAddClick()
            }
        }
    }

    private fun setupBookmarkIcon(model: AdUiModel) {
        with(binding) {
            val handleBookmark: Boolean = model.bookmarkModel.handleBookmark
            // When bookmarks are not handled, the icon is hidden and its previous click listener
            // is left in place.
            bookmarkImageView.isVisible = handleBookmark
            if (handleBookmark) {
                bookmarkImageView.setImageDrawable(
                    getBookmarkIcon(isAdded = model.bookmarkModel.isBookmarked)
                )
                bookmarkImageView.setOnClickListener {
                    // toggle returns the new state; the icon is updated at once, before the model
                    // callback is told.
                    val new = model.bookmarkModel.toggle()
                    bookmarkImageView.setImageDrawable(getBookmarkIcon(new))
                    model.onBookmarkClick(new)
                }
            }
        }
    }

    // Without an icon resource the badge icon is cleared
    private fun AdUiModel.setupBadge(
        text: String,
        @DrawableRes icon: Int? = null
    ) {
        with(binding.badgeView) {
            this.text = text
            if (icon != null) setIconResId(icon) else setIcon(null)
        }
    }

    private fun getBookmarkIcon(isAdded: Boolean): Drawable =
        if (isAdded) bookmarkIconsRes.first else bookmarkIconsRes.second

    private fun setupMaskAlreadySeen(isAdAlreadySeen: Boolean) {
        with(binding) {
            // The mask sits behind a ViewStub. If a view with the mask id already exists, its
            // visibility follows the seen flag. Otherwise the stub is inflated only when the ad is
            // seen, so unseen rows never pay for the inflation.
            adCardView.findViewById<View>(R.id.maskAlreadySeenView)
                ?.let { it.isVisible = isAdAlreadySeen }
                ?: run {
                    if (isAdAlreadySeen) {
                        maskAlreadySeenViewStub.inflate().isVisible = true
                    }
                }
        }
    }

    /**
     * The layout resource id serves as the view type, which keeps it distinct from other holders
     * that use their own layouts.
     */
    companion object {

        /** The View Holder type to be used with RecyclerView.ViewType */
        val viewType = R.layout.listing_default_row_featured
    }
}
