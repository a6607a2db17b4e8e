/*
 * Binds one search-result ad into a legacy grid cell. bind first requires an ad block that wraps a
 * DefaultBlockUIModel. It then fills the cover, picture-count badge, title, price, transaction
 * label, location, feature badge, bookmark icon and already-seen mask, and wires the container
 * click. setupBookmarkIcon is called from bind. It flips the model's bookmark state in place when
 * tapped, swaps the drawable and reports to the listener. The companion supplies the layout id
 * used as the view type and inflates the binding.
 */
package fr.ixvator.libraries.listing.classic.legacy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.fenlelia.spark.icons.R.drawable.spark_icons_camera_fill
import fr.ixvator.common.android.R.drawable.commonandroid_ic_box_outline_16dp
import fr.ixvator.libraries.listing.classic.R
import fr.ixvator.libraries.listing.classic.R.layout
import fr.ixvator.libraries.listing.classic.R.string.listing_default_pending
import fr.ixvator.libraries.listing.classic.R.string.listing_default_sold
import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultGridLegacyBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.extensions.bindGalleryCover
import fr.ixvator.listing.extensions.getAdThumbnailPlaceHolderUrl
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.DefaultBlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.listingmodel.TransactionStatus.NONE
import fr.ixvator.listingmodel.TransactionStatus.PENDING
import fr.ixvator.listingmodel.TransactionStatus.SOLD

@Deprecated(message = "This class is no longer supported! Use GridViewHolder instead.")
class LegacyListingDefaultGridViewHolder(
    val binding: ListingDefaultGridLegacyBinding
) : AbstractListingViewHolder(binding.root) {

    val context: Context = itemView.context

    /**
     * Selected drawable is first and unselected is second; the pair is built on first bookmark
     * display and reused for every later bind of this holder.
     */
    private val bookmarkIconsRes by lazy {
        ListingResources(itemView.context).let {
            it.getSelectedBookmarkDrawable() to it.getUnselectedBookmarkDrawable()
        }
    }

    // Image used when AD doesn't have pictures
    val defaultImageUrl: String = itemView.context.getAdThumbnailPlaceHolderUrl()

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // A failing require throws IllegalArgumentException naming the index and adapter position,
        // so a block routed to the wrong view type fails here rather than showing a wrong cell.
        require(blockUIModel is SearchBlockUIModel.AdBlockUIModel) {
            "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }
        require(blockUIModel.model is DefaultBlockUIModel) {
            "Unexpected blockUIModel.model: ${blockUIModel.model} at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }
        // The require above has already checked this type, so the explicit cast cannot fail.
        val model = blockUIModel.model as DefaultBlockUIModel

        with(binding) {
            adCoverImageView.bindGalleryCover(defaultImageUrl, model.coverUrl)

            badgeTextView.run {
                setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(itemView.context, spark_icons_camera_fill),
                    null,
                    null,
                    null
                )

                // The camera icon is set on every bind, but the badge is shown only when a
                // formatted count exists.
                isVisible = model.numberOfPicturesFormatted != null
                text = model.numberOfPicturesFormatted
            }
            floatingIconTextView.text = model.title
            floatingIconTextView.setIconVisible(model.isBoosterPackIconVisible)
            priceTextView.text = formatPriceText(
                context, PageContext.SEARCH_RESULTS, model.priceModel
            )
            // For NONE the label is hidden and its text set to null, so a recycled cell does not
            // keep the previous ad's status.
            transactionTextView.isVisible = model.transactionStatus != NONE
            transactionTextView.text = when (model.transactionStatus) {
                PENDING -> context.getString(listing_default_pending)
                SOLD -> context.getString(listing_default_sold)
                NONE -> null
            }
            // For sold ads these rows become invisible rather than gone, so they still take space;
            // their text is not updated because it is hidden.
            locationTextView.isInvisible = model.transactionStatus == SOLD
            multiContentsTextView.isInvisible = model.transactionStatus == SOLD
            if (model.transactionStatus != SOLD) {
                locationTextView.text = model.locationText
                multiContentsTextView.text = model.multiContentText
            }
            urgentImageView.isVisible = model.isUrgentBadgeVisible
            setupBookmarkIcon(blockUIModel, index, onListingItemClickListener)

            val isShippable = model.isShippableBadgeVisible
            val isRecentUsedVehicle = model.isRecentUsedVehicleBadgeVisible
            val isP2PVehicleAd = model.isP2PVehicleBadgeVisible

            // Badges appear only for ads with no transaction status and at least one flag set; for
            // example, a shippable sold ad shows no badge.
            val displayBadge =
                model.transactionStatus == NONE && (isShippable || isRecentUsedVehicle || isP2PVehicleAd)
            badgesContainer.visibility = if (displayBadge) View.VISIBLE else View.GONE

            // Text priority is P2P, then recent used vehicle, then shippable. With both P2P and
            // shippable set, the secure-payment text is shown, yet the box icon still appears
            // because the icon depends only on isShippable.
            badgeView.text =
                when {
                    isP2PVehicleAd -> R.string.listing_default_recent_secure_payment
                    isRecentUsedVehicle -> R.string.listing_default_ad_recent_used_vehicle
                    isShippable -> R.string.listing_default_ad_delivery
                    else -> null
                }?.let { context.resources.getString(it) }

            badgeView.setIconResId(
                if (isShippable) {
                    commonandroid_ic_box_outline_16dp
                } else {
                    0
                }
            )

            // Non-shippable cells get resource id 0 and a null icon, which clears any icon left
            // from a recycled shippable ad.
            if (!isShippable) {
                badgeView.setIcon(null)
            }

            container.setupMaskAlreadySeen(blockUIModel.adAlreadySeen)

            // The lambda captures this bind's model and index; the next bind replaces it.
            root.setOnClickListener {
                onListingItemClickListener.onContainerClick(
                    blockUIModel = blockUIModel,
                    position = index
                )
            }
        }
    }

    private fun setupBookmarkIcon(
        blockUIModel: SearchBlockUIModel.AdBlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        val model = blockUIModel.model as DefaultBlockUIModel
        with(binding.bookmarkImageView) {
            // When handleBookmark is false the icon is hidden, and neither the drawable nor the
            // click listener is set on this bind.
            val isVisible = model.bookmarkModel.handleBookmark
            this.isVisible = isVisible
            if (isVisible) {
                setImageDrawable(
                    if (model.bookmarkModel.isBookmarked) {
                        bookmarkIconsRes.first
                    } else {
                        bookmarkIconsRes.second
                    }
                )
                setOnClickListener {
                    // toggle changes the bookmark model in place; its Boolean result picks the
                    // drawable and is passed to the listener with the cell's view.
                    val isBookmarkActivated =
                        model.bookmarkModel.toggle()

                    setImageDrawable(
                        if (isBookmarkActivated) {
                            bookmarkIconsRes.first
                        } else {
                            bookmarkIconsRes.second
                        }
                    )

                    onListingItemClickListener.onBookmarkClick(
                        isBookmarkActivated,
                        blockUIModel,
                        index,
                        itemView
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The layout resource id also serves as the adapter view type for this holder.
         */
        val viewType: Int = layout.listing_default_grid_legacy
        /**
         * attachToParent is false because the RecyclerView attaches the item view itself.
         */
        fun getBinding(parent: ViewGroup): ListingDefaultGridLegacyBinding = ListingDefaultGridLegacyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }
}
