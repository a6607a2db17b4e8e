/*
 * Fills one featured listing row from a ListingUIModel and hands an item of type T back to the
 * listener, unchanged, on bookmark and card taps. The binding and the already-seen mask are both
 * created at construction; the mask comes from inflating its stub once, so each bind only updates
 * text, icons and visibility. The bookmark drawables load lazily and serve both the first draw and
 * each toggle. The listener is lateinit and must be set before any tap is handled.
 */
package fr.ixvator.listing.legacy.ui.holders

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import fr.ixvator.common.android.extensions.views.inflate
import fr.ixvator.listing.R
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.databinding.ListingCellAlreadySeenBinding
import fr.ixvator.listing.databinding.ListingCellRowFeaturedLegacyBinding
import fr.ixvator.listing.extensions.bindListingCover
import fr.ixvator.listing.extensions.getAdThumbnailPlaceHolderUrl
import fr.ixvator.listing.legacy.adapters.OnListingItemClickListener
import fr.ixvator.listing.legacy.model.ListingUIModel

class ListingRowFeaturedViewHolder<T>(itemView: View) : StubbableViewHolder(itemView) {

    /**
     * Must be set before a bookmark or card tap happens; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onListingItemClickListener: OnListingItemClickListener<T>

    /**
     * Resolved once per holder and passed to every cover bind.
     */
    private val defaultImageUrl = itemView.context.getAdThumbnailPlaceHolderUrl()

    private val binding: ListingCellRowFeaturedLegacyBinding = ListingCellRowFeaturedLegacyBinding.bind(itemView)
    /**
     * The stub is inflated once, when the holder is built, so later binds only toggle
     * maskAlreadySeenView.
     */
    private val maskViewStub: ListingCellAlreadySeenBinding =
        ListingCellAlreadySeenBinding.bind(binding.maskAlreadySeenViewStub.inflate(R.layout.listing_cell_already_seen))

    /**
     * first is the selected drawable and second the unselected one, loaded on first use.
     */
    private val bookmarkIconsRes: Pair<Drawable, Drawable> by lazy {
        with(ListingResources(itemView.context)) {
            selectedBookmarkDrawable to unselectedBookmarkDrawable
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(model: ListingUIModel, data: T, index: Int, isAdAlreadySeen: Boolean) {

        val context = itemView.context

        with(binding) {
            adCoverImageView.bindListingCover(
                categoryId = model.categoryId,
                defaultImageUrl = defaultImageUrl,
                coverUrl = model.coverUrl
            )

            badgeTextView.apply {

                // The camera icon goes in the left slot (the order is left, top, right, bottom)
                // and is set again on every bind.
                setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(itemView.context, fr.ixvator.design.R.drawable.design_ic_camera),
                        null,
                        null,
                        null
                )
                // When the formatted count is null, the badge is hidden and its text is also set
                // to null.
                isVisible = model.numberOfPicturesFormatted != null
                text = model.numberOfPicturesFormatted
            }

            floatingIconTextView.text = model.title
            floatingIconTextView.setIconVisible(model.isBoosterPackIconVisible)
            priceTextView.text = formatPriceText(context, PageContext.SEARCH_RESULTS, model.priceModel)
            categoryTextView.text = model.categoryText
            locationTextView.text = model.locationText
            multiContentsTextView.text = model.multiContentText

            urgentImageView.isVisible = model.isUrgentIconVisible
            bookmarkImageView.isVisible = model.bookmarkModel.handleBookmark
            // The icon and its click handler are set only when the model handles bookmarks.
            if (model.bookmarkModel.handleBookmark) {
                bookmarkImageView.apply {
                    setImageDrawable(
                            if (model.bookmarkModel.isBookmarked) {
                                bookmarkIconsRes.first
                            } else {
                                bookmarkIconsRes.second
                            }
                    )
                    setOnClickListener {
                        // toggle returns the new state, so the icon changes before the listener is
                        // told.
                        model.bookmarkModel.toggle().let { isBookmarked ->
                            setImageDrawable(
                                    if (isBookmarked) {
                                        bookmarkIconsRes.first
                                    } else {
                                        bookmarkIconsRes.second
                                    }
                            )
                            // data is passed through unchanged; index comes from bind time and
                            // adapterPosition from tap time.
                            onListingItemClickListener.onBookmarkClick(isBookmarked, data, index, adapterPosition, itemView)
                        }
                    }
                }
            }

            val (shippableBadgeVisible, recentUsedVehicleBadgeVisible, p2pVehicleBadgeVisible) =
                Triple(model.isShippableBadgeVisible, model.isRecentUsedVehicleBadgeVisible, model.isP2PVehicleBadgeVisible)

            // The container shows if any one of the three flags is true.
            badgesContainer.isVisible = shippableBadgeVisible || recentUsedVehicleBadgeVisible || p2pVehicleBadgeVisible
            // Only one badge is written, by priority: p2p, then recent used vehicle, then
            // shippable. For example, with shippable and p2p both true, the row shows the
            // secure-payment text with no icon. With no flag set, nothing is rewritten and the
            // container stays hidden.
            when {
                p2pVehicleBadgeVisible -> {
                    badgeView.text = context.resources.getString(R.string.listing_ad_recent_secure_payment)
                    badgeView.setIcon(null)
                }
                recentUsedVehicleBadgeVisible -> {
                    badgeView.text = context.resources.getString(R.string.listing_ad_recent_used_vehicle)
                    badgeView.setIcon(null)
                }
                shippableBadgeVisible -> {
                    badgeView.text = context.resources.getString(R.string.listing_ad_delivery)
                    // Shippable is the only case that sets an icon; the other two clear it so that
                    // a recycled row drops the box icon.
                    badgeView.setIconResId(fr.ixvator.common.android.R.drawable.commonandroid_ic_box_outline_16dp)
                }
            }

            // Set on every bind, so a recycled row never keeps an earlier row's mask state.
            maskViewStub.maskAlreadySeenView.isVisible = isAdAlreadySeen

            // The banner drawable is fetched again on each bind and set as the featured label's
            // background.
            val featuredBackground = AppCompatResources.getDrawable(itemView.context, fr.ixvator.common.android.R.drawable.commonandroid_ic_flag_banner_orange)
            featuredTextView.background = featuredBackground

            // The card view receives the tap, not the root; index is fixed at bind time and
            // adapterPosition is read at tap time.
            adCardView.setOnClickListener {
                onListingItemClickListener.onContainerClick(data, index, adapterPosition)
            }
        }
    }
}
