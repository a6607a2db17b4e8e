/*
 * Binds one search-result ad into a grid cell, filling the cover image, picture-count badge,
 * title, price, transaction label, location, promotional badge, bookmark icon and already-seen
 * mask. bind first checks that the block and its model have the expected types, then reads
 * everything from the DefaultBlockUIModel and hands bookmark and mask handling to the two private
 * helpers, which share the same binding. The companion gives an adapter the inflated binding and
 * the view type used to create this holder.
 */
package fr.ixvator.libraries.listing.classic

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible

import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultGridBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.extensions.getAdThumbnailPlaceHolderUrl
import fr.ixvator.listing.extensions.bindGalleryCover
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listing.model.DefaultBlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.listingmodel.TransactionStatus
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

class ListingDefaultGridViewHolder(
    private val binding: ListingDefaultGridBinding,
    private val adObreRiaUseCase: AdObreRiaUseCase,
) : AbstractListingViewHolder(binding.root) {

    private val context = itemView.context

    /**
     * Built on first use: first is the selected drawable, second the unselected one; only rows
     * whose model handles bookmarks read it.
     */
    private val bookmarkIconsRes: Pair<Drawable, Drawable> by lazy {
        val context = itemView.context
        val resources = ListingResources(context)
        resources.selectedBookmarkDrawable to resources.unselectedBookmarkDrawable
    }

    /**
     * Computed once per holder and passed to bindGalleryCover as the fallback image.
     */
    private val defaultImageUrl = context.getAdThumbnailPlaceHolderUrl()

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener,
    ) {
        // A mismatch throws IllegalArgumentException naming the index and adapter position, so a
        // wrong view-type mapping fails instead of binding unrelated data.
        require(blockUIModel is SearchBlockUIModel.AdBlockUIModel) {
            "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }
        require(blockUIModel.model is DefaultBlockUIModel) {
            "Unexpected blockUIModel.model: ${blockUIModel.model} at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }

        // Both checks above passed, so this cast succeeds; inside the block, names such as title,
        // coverUrl and transactionStatus resolve to the model's properties.
        with(blockUIModel.model as DefaultBlockUIModel) {
            binding.adCoverImageView.bindGalleryCover(
                defaultUrl = defaultImageUrl,
                medias = coverUrl,
            )
            binding.badgeTextView.run {
                setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        fr.ixvator.design.R.drawable.design_ic_camera,
                    ),
                    null,
                    null,
                    null,
                )
                // A null count hides the badge; the camera icon is set on every bind regardless.
                isVisible = numberOfPicturesFormatted != null
                text = numberOfPicturesFormatted
            }

            binding.floatingIconTextView.setText(title)
            binding.floatingIconTextView.setIconVisible(isBoosterPackIconVisible)
            binding.priceTextView.text =
                context.formatPriceText(PageContext.SEARCH_RESULTS, priceModel)
            // NONE hides the label and its text becomes null.
            binding.transactionTextView.isVisible =
                transactionStatus != TransactionStatus.NONE
            binding.transactionTextView.text = when (transactionStatus) {
                TransactionStatus.PENDING -> context.getString(R.string.listing_default_pending)
                TransactionStatus.SOLD -> context.getString(R.string.listing_default_sold)
                TransactionStatus.NONE -> null
            }

            // A sold ad hides these views but keeps their space.
            binding.locationTextView.visibility =
                if (transactionStatus == TransactionStatus.SOLD) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            binding.multiContentsTextView.visibility =
                if (transactionStatus == TransactionStatus.SOLD) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

            // For a sold ad these texts are not updated, which is fine because both views were
            // just made invisible.
            if (transactionStatus != TransactionStatus.SOLD) {
                binding.locationTextView.text = locationText
                binding.multiContentsTextView.text = multiContentText
            }

            binding.urgentImageView.isVisible = isUrgentIconVisible
            setupBookmarkIcon(
                blockUIModel = blockUIModel,
                index = index,
                onListingItemClickListener = onListingItemClickListener,
            )

            // Transaction state wins over badges: a PENDING ad with a shippable badge still hides
            // the whole container.
            binding.badgesContainer.isVisible =
                transactionStatus == TransactionStatus.NONE &&
                (
                    isShippableBadgeVisible ||
                        isRecentUsedVehicleBadgeVisible ||
                        isP2PVehicleBadgeVisible
                    )

            // Only one badge is shown, in this order of precedence: P2P over recent used vehicle
            // over shippable, so an ad flagged both P2P and shippable shows the secure-payment
            // text without the box icon. If none is set, badgeView is left unchanged but its
            // container is hidden above.
            when {
                isP2PVehicleBadgeVisible -> {
                    binding.badgeView.text = context.resources.getString(
                        R.string.listing_default_recent_secure_payment,
                    )
                    binding.badgeView.setIcon(null)
                }

                isRecentUsedVehicleBadgeVisible -> {
                    binding.badgeView.text = context.resources.getString(
                        R.string.listing_default_ad_recent_used_vehicle,
                    )
                    binding.badgeView.setIcon(null)
                }

                isShippableBadgeVisible -> {
                    binding.badgeView.text = context.resources.getString(
                        R.string.listing_default_ad_delivery,
                    )
                    binding.badgeView.setIconResId(fr.ixvator.common.android.R.drawable.commonandroid_ic_box_outline_16dp)
                }
            }

            // Read from the outer block rather than the model.
            setupMaskAlreadySeen(blockUIModel.adAlreadySeen)

            // Replaced on every bind so the click reports the block and index currently shown.
            binding.root.setOnClickListener {
                onListingItemClickListener.onContainerClick(blockUIModel, index)
            }
        }
    }

    private fun setupBookmarkIcon(
        blockUIModel: SearchBlockUIModel.AdBlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener,
    ) {
        with(blockUIModel.model as DefaultBlockUIModel) {
            binding.bookmarkImageView.apply {
                isVisible = bookmarkModel.handleBookmark
                // Icon and click listener are only set when the view is visible; otherwise the row
                // just hides the bookmark.
                isVisible.takeIf { it }
                    ?.also {
                        setImageDrawable(
                            if (bookmarkModel.isBookmarked) {
                                bookmarkIconsRes.first
                            } else {
                                bookmarkIconsRes.second
                            },
                        )
                        setOnClickListener {
                            // The icon follows the value toggle returns, and that same value, with
                            // the row view, goes to onBookmarkClick.
                            val currentlyBookmarked = bookmarkModel.toggle()

                            setImageDrawable(
                                if (currentlyBookmarked) {
                                    bookmarkIconsRes.first
                                } else {
                                    bookmarkIconsRes.second
                                },
                            )

                            onListingItemClickListener.onBookmarkClick(
                                currentlyBookmarked,
                                blockUIModel,
                                index,
                                itemView,
                            )
                        }
                    }
            }
        }
    }

    private fun setupMaskAlreadySeen(isAdAlreadySeen: Boolean) {
        // The mask comes from a ViewStub: it is found by id only after an earlier inflation. When
        // absent, it is inflated only for a seen ad, so unseen rows never pay for inflation; later
        // binds find it and just toggle visibility.
        binding.container.findViewById<View>(R.id.maskAlreadySeenView)?.apply {
            isVisible = isAdAlreadySeen
        } ?: run {
            if (isAdAlreadySeen) {
                binding.maskAlreadySeenViewStub.inflate().isVisible = true
            }
        }
    }

    companion object {
        /**
         * attachToRoot is false because the adapter attaches the item view itself.
         */
        fun getBinding(parent: ViewGroup): ListingDefaultGridBinding =
            ListingDefaultGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

        /**
         * The layout id doubles as the view type, giving an int distinct from other layouts' ids.
         */
        val viewType: Int = R.layout.listing_default_grid
    }
}
