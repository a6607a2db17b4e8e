/*
 * Binds one search-result ad row: `bind` takes a `SearchBlockUIModel.AdBlockUIModel` wrapping a
 * `DefaultBlockUIModel` and fills the cover, title, price, transaction label, badges and bookmark
 * icon from it. The transaction status shapes much of the row: SOLD hides the location and
 * multi-content text, and any status other than NONE hides the shippable and vehicle badges.
 * Whether the ad was already seen is asked of the use case on every bind, and the mask for it is
 * inflated from a stub only when needed. The companion gives the layout id as view type and
 * inflates the binding the constructor expects.
 */
package fr.ixvator.libraries.listing.classic

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultRowBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.extensions.getAdThumbnailPlaceHolderUrl
import fr.ixvator.listing.extensions.bindListingCover
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listing.model.DefaultBlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.listingmodel.TransactionStatus
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

class ListingDefaultRowViewHolder(
    private val binding: ListingDefaultRowBinding,
    private val adObreRiaUseCase: AdObreRiaUseCase
) : AbstractListingViewHolder(binding.root) {

    private val context: Context = binding.root.context
    private val defaultImageUrl: String = context.getAdThumbnailPlaceHolderUrl()
    /**
     * First is the selected drawable and second the unselected one; the pair is built on first use
     * only, so rows without a bookmark never load it.
     */
    private val bookmarkIconsRes: Pair<Drawable, Drawable> by lazy {
        val listingResources = ListingResources(binding.root.context)
        listingResources.selectedBookmarkDrawable to listingResources.unselectedBookmarkDrawable
    }

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Throws IllegalArgumentException, with index and adapter position in the message, when a
        // model of another type is routed to this holder.
        require(
            blockUIModel is SearchBlockUIModel.AdBlockUIModel
        ) {
            "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }

        require(
            blockUIModel.model is DefaultBlockUIModel
        ) {
            "Unexpected blockUIModel.model: ${blockUIModel.model} at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }

        // Explicit cast of the inner model, which the `require` above has already checked.
        val blockModel = blockUIModel.model as DefaultBlockUIModel

        binding.apply {
            adCoverImageView.bindListingCover(
                blockModel.categoryId,
                defaultImageUrl,
                blockModel.coverUrl
            )

            badgeTextView.apply {
                // A null count hides the badge and clears its text.
                isVisible = blockModel.numberOfPicturesFormatted != null
                text = blockModel.numberOfPicturesFormatted
            }

            floatingIconTextView.apply {
                text = blockModel.title
                setIconVisible(blockModel.isBoosterPackIconVisible)
            }

            priceTextView.text =
                formatPriceText(
                    context,
                    PageContext.SEARCH_RESULTS,
                    blockModel.priceModel
                )

            // NONE hides the label and sets its text to null, while PENDING and SOLD show their
            // own string.
            transactionTextView.isVisible = blockModel.transactionStatus != TransactionStatus.NONE
            transactionTextView.text =
                when (blockModel.transactionStatus) {
                    TransactionStatus.PENDING -> context.getString(R.string.listing_default_pending)
                    TransactionStatus.SOLD -> context.getString(R.string.listing_default_sold)

                    TransactionStatus.NONE -> null
                }

            // `isInvisible` uses INVISIBLE rather than GONE, so a sold row keeps these views'
            // space.
            locationTextView.isInvisible = blockModel.transactionStatus == TransactionStatus.SOLD
            multiContentsTextView.isInvisible = blockModel.transactionStatus == TransactionStatus.SOLD

            // For a sold row these texts are not rewritten.
            if (blockModel.transactionStatus != TransactionStatus.SOLD) {
                categoryTextView.text = blockModel.categoryText
                locationTextView.text = blockModel.locationText
                multiContentsTextView.text = blockModel.multiContentText
            }

            urgentImageView.isVisible = blockModel.isUrgentIconVisible
        }

        setupBookmarkIcon(blockUIModel, index, onListingItemClickListener)

        binding.shippableBadge.isVisible =
            blockModel.isShippableBadgeVisible &&
                blockModel.transactionStatus == TransactionStatus.NONE

        val shouldShowRecentUsedVehicleBadge = blockModel.isRecentUsedVehicleBadgeVisible
        val shouldShowP2PVehicleBadge = blockModel.isP2PVehicleBadgeVisible

        // For example, status NONE with both vehicle flags true shows the badge with the
        // secure-payment text, because the P2P check comes first; status PENDING hides it whatever
        // the flags.
        val shouldShowBadgeView =
            blockModel.transactionStatus == TransactionStatus.NONE &&
                    (shouldShowRecentUsedVehicleBadge || shouldShowP2PVehicleBadge)
        binding.badgeView.isVisible = shouldShowBadgeView
        // When neither flag is set, the text is left unchanged and the view is hidden by the line
        // above.
        if (shouldShowP2PVehicleBadge) {
            binding.badgeView.text = context.resources.getString(R.string.listing_default_recent_secure_payment)
        } else if (shouldShowRecentUsedVehicleBadge) {
            binding.badgeView.text = context.resources.getString(R.string.listing_default_ad_recent_used_vehicle)
        }

        // The seen state is looked up on every bind, so a recycled row never keeps the previous
        // ad's mask.
        setupMaskAlreadySeen(adObreRiaUseCase.isAdAlreadySeen(blockModel.adId))

        binding.adCardView.setOnClickListener {
            onListingItemClickListener.onContainerClick(blockUIModel, index)
        }
    }

    private fun setupMaskAlreadySeen(isAdAlreadySeen: Boolean) {
        // The mask is only inflated from its stub the first time it is needed
        binding.adCardView.findViewById<View?>(R.id.maskAlreadySeenView)?.apply {
            isVisible = isAdAlreadySeen
        } ?: run {
            if (isAdAlreadySeen) {
                binding.maskAlreadySeenViewStub.inflate().isVisible = true
            }
        }
    }

    private fun setupBookmarkIcon(
        blockUIModel: SearchBlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        val blockModel = blockUIModel.model as DefaultBlockUIModel
        binding.bookmarkImageView.apply {
            // The icon is shown and wired only when the model handles bookmarks.
            isVisible = blockModel.bookmarkModel.handleBookmark
            if (isVisible) {
                this.setImageDrawable(
                    if (blockModel.bookmarkModel.isBookmarked) bookmarkIconsRes.first else bookmarkIconsRes.second
                )
                setOnClickListener {
                    // `toggle` changes the model's state and returns the new value, which picks
                    // the drawable and is passed to the listener with the row's item view.
                    val isBookmarked = blockModel.bookmarkModel.toggle()
                    this.setImageDrawable(
                        if (isBookmarked) bookmarkIconsRes.first else bookmarkIconsRes.second
                    )
                    onListingItemClickListener.onBookmarkClick(isBookmarked, blockUIModel, index, itemView)
                }
            }
        }
    }

    companion object {
        /**
         * The layout resource id serves as view type, so it differs from that of any holder using
         * another layout.
         */
        public val viewType: Int = R.layout.listing_default_row

        fun getBinding(parent: ViewGroup): ListingDefaultRowBinding {
            // `attachToRoot` is false because the parent is only used for layout params here, and
            // the view is attached elsewhere.
            return ListingDefaultRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
    }
}
