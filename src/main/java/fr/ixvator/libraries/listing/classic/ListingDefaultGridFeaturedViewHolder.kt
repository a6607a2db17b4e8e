/*
 * Binds one featured-ad block into a grid card of a RecyclerView list, reusing the same view
 * binding across bind calls. bind checks the block type, then either shows a placeholder when the
 * block has no inner model or fills the cover image, title, price, transaction status, badges,
 * bookmark, seen mask and click handling. Because holders are recycled, every bind resets each
 * view's visibility and listener. Bookmark drawables are loaded lazily once per holder, and the
 * seen mask is inflated from its stub only on first need. The companion object supplies the view
 * type and the binding inflation that the adapter uses before constructing the holder.
 */
package fr.ixvator.libraries.listing.classic

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultGridFeaturedBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.extensions.bindGalleryCover
import fr.ixvator.listing.extensions.getAdThumbnailPlaceHolderUrl
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listing.model.DefaultBlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.listingmodel.TransactionStatus
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase
import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.design.R as DesignR

/**
 * Open so subclasses can reuse the binding logic; isTablet only affects the placeholder height.
 */
open class ListingDefaultGridFeaturedViewHolder(
    private val binding: ListingDefaultGridFeaturedBinding,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val isTablet: Boolean
) : AbstractListingViewHolder(binding.root) {

    private val context: Context = itemView.context

    /**
     * Holds the selected drawable first and the unselected one second, built on the first
     * getBookmarkIcon call and reused for every later bind of this holder.
     */
    private val bookmarkIconsRes by lazy {
        with(ListingResources(itemView.context)) {
            Pair(selectedBookmarkDrawable, unselectedBookmarkDrawable)
        }
    }

    /**
     * Computed once per holder and passed to every cover image load.
     */
    private val defaultImageUrl = getAdThumbnailPlaceHolderUrl(itemView.context)

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Bind featured ad
        require(blockUIModel is SearchBlockUIModel.FeaturedAdBlockUIModel) {
            // The message is only built when the check fails; printing both index and
            // bindingAdapterPosition shows whether they disagree.
            buildString {
                append("Unexpected blockUIModel: ")
                append(blockUIModel)
                append(" at index:")
                append(index)
                append(" and bindingAdapterPosition:")
                append(bindingAdapterPosition)
            }
        }

        // Runs before the early return so a recycled card that showed an ad switches to the
        // placeholder, and the old click listener is dropped so an empty card does nothing when
        // tapped.
        showPlaceHolder(isTablet = isTablet, showPlaceHolder = blockUIModel.model == null)
        binding.root.setOnClickListener(null)

        if (blockUIModel.model == null) return

        require(blockUIModel.model is DefaultBlockUIModel) {
            buildString {
                append("Unexpected blockUIModel.model: ")
                append(blockUIModel.model)
                append(" at index:")
                append(index)
                append(" and bindingAdapterPosition:")
                append(bindingAdapterPosition)
            }
        }

        // The require above guarantees this cast succeeds.
        val defaultBlockUIModel = blockUIModel.model as DefaultBlockUIModel

        // Bind Image
        binding.adCoverImageView.bindGalleryCover(
            placeholderImageUrl = defaultImageUrl,
            coverImageUrl = defaultBlockUIModel.coverUrl
        )

        // Bind nb of picture badge
        binding.badgeTextView.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(
                    itemView.context,
                    DesignR.drawable.design_ic_camera
                ),
                null,
                null,
                null
            )
            // Visibility and text are both set on every bind, so a recycled card whose new ad has
            // no picture count hides the badge instead of keeping the old number.
            isVisible = defaultBlockUIModel.numberOfPicturesFormatted != null
            text = defaultBlockUIModel.numberOfPicturesFormatted
        }

        // Bind title (floating over the image)
        binding.floatingIconTextView.apply {
            text = defaultBlockUIModel.title
            setIconVisible(defaultBlockUIModel.isBoosterPackIconVisible)
        }

        // Bind price
        binding.priceTextView.text = context.formatPriceText(
            pageContext = PageContext.SEARCH_RESULTS,
            priceModel = defaultBlockUIModel.priceModel
        )

        // Bind transaction status
        binding.transactionTextView.apply {
            isVisible = defaultBlockUIModel.transactionStatus != TransactionStatus.NONE
            // The when covers all three statuses, so a recycled view never keeps a stale label;
            // NONE clears the text and the view is hidden anyway.
            text = when (defaultBlockUIModel.transactionStatus) {
                TransactionStatus.PENDING -> this@ListingDefaultGridFeaturedViewHolder.context.getString(R.string.listing_default_pending)
                TransactionStatus.SOLD -> this@ListingDefaultGridFeaturedViewHolder.context.getString(R.string.listing_default_sold)
                TransactionStatus.NONE -> null
            }
        }

        // Bind location and multiContent
        binding.locationTextView.isInvisible = defaultBlockUIModel.transactionStatus == TransactionStatus.SOLD
        // isInvisible keeps the views' space in the layout, so a sold card keeps the same height
        // as the others in the grid.
        binding.multiContentsTextView.isInvisible = defaultBlockUIModel.transactionStatus == TransactionStatus.SOLD

        if (defaultBlockUIModel.transactionStatus != TransactionStatus.SOLD) {
            // We don't update location information if the transaction is sold
            binding.locationTextView.text = defaultBlockUIModel.locationText
            binding.multiContentsTextView.text = defaultBlockUIModel.multiContentText
        }

        // Bind URGENT status
        binding.urgentImageView.isVisible = defaultBlockUIModel.isUrgentIconVisible

        // Bind bookmark icon
        setupBookmarkIcon(blockUIModel, index, onListingItemClickListener)

        // Bind badge
        val shippableBadgeVisible = defaultBlockUIModel.isShippableBadgeVisible
        val recentUsedVehicleBadgeVisible = defaultBlockUIModel.isRecentUsedVehicleBadgeVisible
        val isP2PVehicleBadgeVisible = defaultBlockUIModel.isP2PVehicleBadgeVisible
        // The transaction status wins over the flags: a SOLD ad with the shippable flag set still
        // hides the whole badge container.
        val showAnyBadge = defaultBlockUIModel.transactionStatus == TransactionStatus.NONE &&
                (shippableBadgeVisible || recentUsedVehicleBadgeVisible || isP2PVehicleBadgeVisible)
        binding.badgesContainer.isVisible = showAnyBadge
        // Only one badge text is shown, chosen in P2P, recent vehicle, shippable order; for
        // example, with both the P2P and shippable flags set, the card shows the secure payment
        // text with no icon. When no flag is set, badgeView keeps its old text, but the container
        // is hidden.
        if (isP2PVehicleBadgeVisible) {
            // The P2P badge takes precedence over the other badges
            binding.badgeView.apply {
                text = this@ListingDefaultGridFeaturedViewHolder.context.resources.getString(R.string.listing_default_recent_secure_payment)
                setIcon(null)
            }
        } else if (recentUsedVehicleBadgeVisible) {
            binding.badgeView.apply {
                text = this@ListingDefaultGridFeaturedViewHolder.context.resources.getString(R.string.listing_default_ad_recent_used_vehicle)
                setIcon(null)
            }
        } else if (shippableBadgeVisible) {
            binding.badgeView.apply {
                text = this@ListingDefaultGridFeaturedViewHolder.context.resources.getString(R.string.listing_default_ad_delivery)
                setIconResId(CommonAndroidR.drawable.commonandroid_ic_box_outline_16dp)
            }
        }

        // Bind mask already seen
        setupMaskAlreadySeen(adObreRiaUseCase.isAdAlreadySeen(defaultBlockUIModel.adId))

        // Featured ads use the orange flag banner as background.
        binding.featuredTextView.background = AppCompatResources.getDrawable(
            itemView.context,
            CommonAndroidR.drawable.commonandroid_ic_flag_banner_orange
        )

        // Bind click
        binding.root.setOnClickListener {
            // Passes the outer featured block, not the inner model, together with the bind index.
            onListingItemClickListener.onContainerClick(blockUIModel, index)
        }
    }

    /**
     * On phones an empty card collapses to height 0 so it leaves no gap in the grid; for example,
     * showPlaceHolder true and isTablet false gives 0, while isTablet true gives WRAP_CONTENT.
     */
    private fun showPlaceHolder(isTablet: Boolean, showPlaceHolder: Boolean) {
        // Update main content and placeholder visibility
        binding.mainContent.isVisible = !showPlaceHolder
        binding.placeholder.isVisible = showPlaceHolder

        // The placeholder collapses to zero height, except on tablets.
        binding.root.updateLayoutParams {
            height = if (!showPlaceHolder || isTablet) WRAP_CONTENT else 0
        }
    }

    private fun setupBookmarkIcon(
        blockUIModel: SearchBlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Only called from bind after the model type check, so this cast cannot fail there.
        val defaultBlockUIModel = blockUIModel.model as DefaultBlockUIModel
        binding.bookmarkImageView.apply {
            isVisible = defaultBlockUIModel.bookmarkModel.handleBookmark

            // The icon and listener are only set when bookmarks are handled for this ad.
            if (isVisible) {
                setImageDrawable(getBookmarkIcon(defaultBlockUIModel.bookmarkModel.isBookmarked))
                setOnClickListener {
                    // The value returned by toggle() is taken as the new state and drives both the
                    // redrawn icon and the callback.
                    val isBookmarked = defaultBlockUIModel.bookmarkModel.toggle()
                    setImageDrawable(getBookmarkIcon(isBookmarked))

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

    /**
     * Returns the drawables from the lazily built pair, so repeated clicks do not load them again.
     */
    private fun getBookmarkIcon(isBookmarked: Boolean): Drawable {
        return if (isBookmarked) {
            bookmarkIconsRes.first
        } else {
            bookmarkIconsRes.second
        }
    }

    /**
     * The mask is inflated from its ViewStub only once it has to be shown.
     */
    private fun setupMaskAlreadySeen(isAdAlreadySeen: Boolean) {
        // A null result means the card holds no mask view yet.
        val maskAlreadySeenView = binding.adCardView.findViewById<View?>(R.id.maskAlreadySeenView)
        if (maskAlreadySeenView != null) {
            maskAlreadySeenView.isVisible = isAdAlreadySeen
        } else if (isAdAlreadySeen) {
            // A ViewStub can only be inflated once; this branch runs only when the lookup found
            // nothing, and it is skipped entirely for ads that were not seen, so their cards never
            // pay for the inflation.
            val newView = binding.maskAlreadySeenViewStub.inflate()
            newView.isVisible = true
        }
    }

    companion object {
        /**
         * The layout resource id doubles as the adapter view type, keeping it unique among
         * layouts.
         */
        val viewType = R.layout.listing_default_grid_featured
        fun getBinding(parent: ViewGroup): ListingDefaultGridFeaturedBinding {
            // attachToParent is false because the RecyclerView attaches item views itself.
            return ListingDefaultGridFeaturedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
    }
}
