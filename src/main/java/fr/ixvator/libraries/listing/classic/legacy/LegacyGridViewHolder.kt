/*
 * Renders one ad as a legacy grid cell in a RecyclerView. Each call to bind overwrites every view
 * from an AdUiModel, so a recycled holder shows only the current ad. The transaction status drives
 * several views. SOLD hides the location and extra content, and any status other than NONE hides
 * the badge container. The bookmark icon pair is resolved once per holder. The bookmark click
 * toggles the model's state and then reports the new state back through the model.
 */
package fr.ixvator.libraries.listing.classic.legacy

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.libraries.icons.R as LibraryIconsR
import fr.ixvator.libraries.listing.classic.AdUiModel
import fr.ixvator.libraries.listing.classic.R
import fr.ixvator.libraries.listing.classic.TransactionStatus
import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultGridLegacyBinding
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.extensions.bindGalleryCover
import fr.ixvator.listing.extensions.getAdThumbnailPlaceHolderUrl
import fr.ixvator.listing.extensions.setupMaskAlreadySeen

internal class LegacyGridViewHolder private constructor(
    private val binding: ListingDefaultGridLegacyBinding
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ListingDefaultGridLegacyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * This is captured once at construction and reused for strings, price formatting, the
     * placeholder URL and the bookmark drawables.
     */
    private val context = itemView.context

    /**
     * ListingResources is only built the first time a bookmarkable ad is bound. In the pair, first
     * is the selected drawable and second is the unselected one.
     */
    private val bookmarkIconsRes by lazy {
        val listingResources = ListingResources(context)
        listingResources.selectedBookmarkDrawable to listingResources.unselectedBookmarkDrawable
    }

    /**
     * The placeholder URL is resolved once per holder and passed to every cover bind as the
     * fallback image.
     */
    private val defaultImageUrl = context.getAdThumbnailPlaceHolderUrl()

    fun bind(model: AdUiModel) {
        binding.apply {
            adCoverImageView.bindGalleryCover(defaultImageUrl, model.coverUrl)

            badgeTextView.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    badgeTextView.context,
                    LibraryIconsR.drawable.design_ic_camera
                ),
                null,
                null,
                null
            )
            // The camera icon is set on every bind, but the badge is only shown when a formatted
            // picture count exists.
            badgeTextView.isVisible = model.numberOfPicturesFormatted != null
            badgeTextView.text = model.numberOfPicturesFormatted

            floatingIconTextView.text = model.title
            floatingIconTextView.setIconVisible(model.isBoosterPackIconVisible)

            priceTextView.text =
                formatPriceText(context, PageContext.SEARCH_RESULTS, model.priceModel)
            transactionTextView.isVisible = model.transactionStatus != TransactionStatus.NONE
            // NONE yields null text, matching the hidden state set just above.
            transactionTextView.text = when (model.transactionStatus) {
                TransactionStatus.PENDING -> context.getString(R.string.listing_default_pending)
                TransactionStatus.SOLD -> context.getString(R.string.listing_default_sold)
                TransactionStatus.NONE -> null
            }

            // INVISIBLE keeps the views' space in the layout, unlike GONE, so a SOLD cell hides
            // these texts without removing their space.
            locationTextView.isInvisible = model.transactionStatus == TransactionStatus.SOLD
            multiContentsTextView.isInvisible = model.transactionStatus == TransactionStatus.SOLD

            // For SOLD ads the old text from a recycled ad is not cleared, but the views are
            // invisible.
            if (model.transactionStatus != TransactionStatus.SOLD) {
                locationTextView.text = model.locationText
                multiContentsTextView.text = model.multiContentText
            }

            urgentImageView.isVisible = model.isUrgentIconVisible
            setupBookmarkIcon(model)

            // Badges (recent secure payment, used vehicles etc)
            val shippableBadgeVisible: Boolean = model.isShippableBadgeVisible
            val recentUsedVehicleBadgeVisible: Boolean = model.isRecentUsedVehicleBadgeVisible
            val p2PVehicleBadgeVisible: Boolean = model.isP2PVehicleBadgeVisible
            // Badges need both a NONE status and at least one flag. For example, a SOLD ad with
            // the shippable flag set still gets a gone container.
            val areBadgesVisible = model.transactionStatus == TransactionStatus.NONE &&
                (shippableBadgeVisible || recentUsedVehicleBadgeVisible || p2PVehicleBadgeVisible)

            badgesContainer.isGone = !areBadgesVisible

            // Only one badge label is shown, with priority P2P, then recent used vehicle, then
            // shippable. The first two clear the icon; shippable sets a box icon.
            if (p2PVehicleBadgeVisible) {
                badgeView.text = context.resources.getString(R.string.listing_default_recent_secure_payment)
                badgeView.setIcon(icon = null)
            } else if (recentUsedVehicleBadgeVisible) {
                badgeView.text = context.resources.getString(R.string.listing_default_ad_recent_used_vehicle)
                badgeView.setIcon(icon = null)
            } else if (shippableBadgeVisible) {
                badgeView.text = context.resources.getString(R.string.listing_default_ad_delivery)
                badgeView.setIconResId(CommonAndroidR.drawable.commonandroid_ic_box_outline_16dp)
            }
            container.setupMaskAlreadySeen(model.isSeen)
            // The listener is replaced on every bind, so the lambda always calls the model bound
            // last.
            root.setOnClickListener {
                model.onAddClick()
            }
        }
    }

    private fun setupBookmarkIcon(model: AdUiModel) {
        binding.bookmarkImageView.apply {
            val handleBookmark = model.bookmarkModel.handleBookmark
            // Inside this branch handleBookmark is true, so the view is made visible again after
            // an earlier bind hid it.
            if (handleBookmark) {
                isVisible = handleBookmark
                setImageDrawable(
                    when (model.bookmarkModel.isBookmarked) {
                        true -> bookmarkIconsRes.first
                        false -> bookmarkIconsRes.second
                    }
                )
                setOnClickListener {
                    // toggle returns the new state. That state drives the icon at once and is then
                    // passed to the click callback.
                    val isBookmarked = model.bookmarkModel.toggle()
                    setImageDrawable(
                        when (isBookmarked) {
                            true -> bookmarkIconsRes.first
                            false -> bookmarkIconsRes.second
                        }
                    )
                    model.onBookmarkClick(isBookmarked)
                }
            } else {
                // Ads that do not handle bookmarks remove the icon from the layout entirely.
                isGone = true
            }
        }
    }

    companion object {
        /**
         * The layout id serves as this holder's adapter view type.
         */
        @LayoutRes
        val viewType = R.layout.listing_default_grid_legacy
    }
}
