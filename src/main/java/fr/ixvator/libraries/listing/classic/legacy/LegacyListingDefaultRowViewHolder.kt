/*
 * Binds one ad row of a listing by writing an AdBlockUIModel's DefaultBlockUIModel into the
 * inflated row layout: cover, title, price, transaction state, badges, seen mask and bookmark
 * icon. The companion gives the adapter the layout id as the view type and inflates the binding.
 * Each bind first checks the block and model types, then sets every view from the model. The
 * bookmark drawables are built once per holder and reused on every rebind. A bookmark click
 * changes the model's state before the listener hears about it.
 */
package fr.ixvator.libraries.listing.classic.legacy

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import fr.ixvator.libraries.listing.classic.R
import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultRowLegacyBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.extensions.bindListingCover
import fr.ixvator.listing.extensions.getAdThumbnailPlaceHolderUrl
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.DefaultBlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel.AdBlockUIModel
import fr.ixvator.listingmodel.TransactionStatus
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

@Deprecated("This class is no longer supported! Use RowViewHolder instead.")
internal class LegacyListingDefaultRowViewHolder(
    private val binding: ListingDefaultRowLegacyBinding,
    private val adObreRiaUseCase: AdObreRiaUseCase
) : AbstractListingViewHolder(binding.root) {

    companion object {
        /**
         * The view type is the layout resource id itself, so one id ties the adapter's view type
         * to this layout.
         */
        val viewType = R.layout.listing_default_row_legacy

        /**
         * attachToRoot is false so that the parent, not the inflater, adds the row view.
         */
        fun getBinding(parent: ViewGroup) = ListingDefaultRowLegacyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    val context = itemView.context
    /**
     * Read once when the holder is built and reused as the cover fallback on every bind.
     */
    val defaultImageUrl = context.getAdThumbnailPlaceHolderUrl()

    /**
     * first is the selected drawable and second the unselected one; lazy means ListingResources is
     * created only on the first bookmark setup of this holder.
     */
    private val bookmarkIconsRes: Pair<Drawable, Drawable> by lazy {
        val listingResources = ListingResources(itemView.context)
        listingResources.selectedBookmarkDrawable to listingResources.unselectedBookmarkDrawable
    }

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Fails with IllegalArgumentException, giving both the index and the adapter position,
        // when the adapter passes another block type.
        require(
            blockUIModel is AdBlockUIModel
        ) {
            "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:${bindingAdapterPosition}"
        }

        require(
            blockUIModel.model is DefaultBlockUIModel
        ) {
            "Unexpected blockUIModel.model: ${blockUIModel.model} at index:$index and bindingAdapterPosition:${bindingAdapterPosition}"
        }

        // After the second require this cast cannot throw.
        val defaultUIModel = blockUIModel.model as DefaultBlockUIModel
        binding.run {
            adCoverImageView.bindListingCover(
                categoryId = defaultUIModel.categoryId,
                defaultImageUrl = defaultImageUrl,
                imageUrl = defaultUIModel.coverUrl
            )

            // A null count hides the badge; setting the text to null then just clears it.
            badgeTextView.isVisible = defaultUIModel.numberOfPicturesFormatted != null
            badgeTextView.text = defaultUIModel.numberOfPicturesFormatted

            floatingIconTextView.text = defaultUIModel.title
            floatingIconTextView.setIconVisible(defaultUIModel.isBoosterPackIconVisible)

            priceTextView.text = formatPriceText(
                context = context,
                pageContext = PageContext.SEARCH_RESULTS,
                priceModel = defaultUIModel.priceModel
            )

            transactionTextView.isVisible = defaultUIModel.transactionStatus != TransactionStatus.NONE
            // NONE gives null text, but the view is already hidden by the line above.
            transactionTextView.text = when (defaultUIModel.transactionStatus) {
                TransactionStatus.PENDING -> context.getString(R.string.listing_default_pending)
                TransactionStatus.SOLD -> context.getString(R.string.listing_default_sold)
                TransactionStatus.NONE -> null
            }
            // isInvisible keeps the layout space, so a SOLD row stays the same height as the
            // others.
            locationTextView.isInvisible = defaultUIModel.transactionStatus == TransactionStatus.SOLD
            multiContentsTextView.isInvisible =
                defaultUIModel.transactionStatus == TransactionStatus.SOLD
            // For SOLD rows these three texts are not set, so they keep whatever text the view
            // held before.
            if (defaultUIModel.transactionStatus != TransactionStatus.SOLD) {
                categoryTextView.text = defaultUIModel.categoryText
                locationTextView.text = defaultUIModel.locationText
                multiContentsTextView.text = defaultUIModel.multiContentText
            }

            // urgent and bookmark badges
            urgentImageView.isVisible = defaultUIModel.isUrgentBadgeVisible
            setupBookmarkIcon(blockUIModel, index, onListingItemClickListener)

            // shippable badge
            shippableBadge.isVisible = defaultUIModel.isShippableBadgeVisible &&
                defaultUIModel.transactionStatus == TransactionStatus.NONE

            // Both badge flags are read once here and used for the visibility and the text below.
            val isRecentUsedVehicleBadgeVisible = defaultUIModel.isRecentUsedVehicleBadgeVisible
            val isP2PVehicleBadgeVisible = defaultUIModel.isP2PVehicleBadgeVisible

            // recent | P2P badge
            badgeView.isVisible = defaultUIModel.transactionStatus == TransactionStatus.NONE &&
                (isRecentUsedVehicleBadgeVisible || isP2PVehicleBadgeVisible)

            // P2P wins when both flags are true, giving the secure-payment text; with neither flag
            // the text is left as it was, but the badge is hidden above.
            when {
                isP2PVehicleBadgeVisible -> {
                    badgeView.text = context.resources.getString(
                        R.string.listing_default_recent_secure_payment
                    )
                }

                isRecentUsedVehicleBadgeVisible -> {
                    badgeView.text = context.resources.getString(
                        R.string.listing_default_ad_recent_used_vehicle
                    )
                }
            }

            // Passes the seen state for this adId to the card's mask.
            adCardView.setupMaskAlreadySeen(adObreRiaUseCase.isAdAlreadySeen(defaultUIModel.adId))
            // The listener is replaced on each bind so that it captures the current model and
            // index.
            adCardView.setOnClickListener { onListingItemClickListener.onContainerClick(blockUIModel, index) }
        }
    }

    private fun setupBookmarkIcon(
        blockUIModel: SearchBlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // The caller has already checked this type in bind, so the cast holds.
        val defaultUIModel = blockUIModel.model as DefaultBlockUIModel
        binding.bookmarkImageView.run {
            // When handleBookmark is false the icon is hidden and no new click listener is set.
            isVisible = defaultUIModel.bookmarkModel.handleBookmark
            if (defaultUIModel.bookmarkModel.handleBookmark) {
                setImageDrawable(
                    if (defaultUIModel.bookmarkModel.isBookmarked) bookmarkIconsRes.first else bookmarkIconsRes.second
                )

                setOnClickListener {
                    // toggle() flips the model's state and returns the new value, for example
                    // false becomes true, and the selected drawable is then shown.
                    val isBookmarked = defaultUIModel.bookmarkModel.toggle()

                    setImageDrawable(
                        if (isBookmarked) bookmarkIconsRes.first else bookmarkIconsRes.second
                    )

                    // The listener gets the state after the toggle, not before it.
                    onListingItemClickListener.onBookmarkClick(
                        isBookmarked,
                        blockUIModel,
                        index,
                        itemView
                    )
                }
            }
        }
    }
}
