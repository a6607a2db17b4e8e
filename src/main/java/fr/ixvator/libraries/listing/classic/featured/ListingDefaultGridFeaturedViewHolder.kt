/*
 * Binds a featured-ad search block into a grid cell, switching between a placeholder and real
 * content. `bind` first checks the block type and shows the placeholder when the block has no
 * model; on phones the placeholder collapses the row to zero height. Otherwise it fills the image,
 * title, price, transaction status, location, badges and seen mask, then sets the click listeners.
 * The seen state is queried from the use case by ad id rather than read from the model.
 * `getBinding` supplies the inflated binding that callers pass to the constructor.
 */
package fr.ixvator.libraries.listing.classic.featured

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import fr.ixvator.libraries.listing.classic.R
import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultGridFeaturedBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listing.ui.featured.images.ListingImagesInterface
import fr.ixvator.listing.ui.featured.images.toImagesModel
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.DefaultBlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.listingmodel.TransactionStatus
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

/**
 * `isTablet` only affects whether placeholder rows collapse to zero height or keep WRAP_CONTENT.
 */
open class ListingDefaultGridFeaturedViewHolder(
    private val binding: ListingDefaultGridFeaturedBinding,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val isTablet: Boolean
) : AbstractListingViewHolder(binding.root) {

    private val context: Context = itemView.context

    @Suppress("LongMethod")
    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // A block of any other type throws IllegalArgumentException, and the message carries both
        // `index` and `bindingAdapterPosition` for diagnosis.
        require(blockUIModel is SearchBlockUIModel.FeaturedAdBlockUIModel) {
            "Unexpected blockUIModel: $blockUIModel at index:$index " +
                "and bindingAdapterPosition:$bindingAdapterPosition"
        }
        showPlaceHolder(
            isTablet = isTablet,
            showPlaceHolder = blockUIModel.model == null
        )
        // The listener is cleared before the early return, so a recycled holder that now shows a
        // placeholder does not keep the previous ad's click handler.
        binding.root.setOnClickListener(null)
        if (blockUIModel.model == null) return

        // Past the null check, the inner model must be a DefaultBlockUIModel, or `require` throws.
        require(blockUIModel.model is DefaultBlockUIModel) {
            "Unexpected blockUIModel.model: ${blockUIModel.model} at index:$index and " +
                "bindingAdapterPosition:$bindingAdapterPosition"
        }
        val model: DefaultBlockUIModel = blockUIModel.model as DefaultBlockUIModel

        // ad image
        (binding.images as? ListingImagesInterface)?.bind(
            rootView = binding.root,
            model = model.toImagesModel(
                imageHeight = context.resources
                    .getDimensionPixelSize(fr.ixvator.listing.R.dimen.listing_grid_cell_height)
            ) { isSelected, position, view ->
                onListingItemClickListener.onBookmarkClick(
                    isSelected,
                    blockUIModel,
                    position,
                    view
                )
            }
        )
        // ad description
        binding.floatingIconTextView.text = model.title
        binding.floatingIconTextView.setIconVisible(model.isBoosterPackIconVisible)
        binding.priceTextView.text = formatPriceText(
            context,
            PageContext.SEARCH_RESULTS,
            model.priceModel
        )
        // Both PENDING and SOLD show a label; NONE hides the view and sets its text to null.
        binding.transactionTextView.isVisible = model.transactionStatus != TransactionStatus.NONE
        binding.transactionTextView.text = when (model.transactionStatus) {
            TransactionStatus.PENDING -> context.getString(R.string.listing_default_pending)
            TransactionStatus.SOLD -> context.getString(R.string.listing_default_sold)
            TransactionStatus.NONE -> null
        }
        // INVISIBLE rather than GONE keeps the view's space in the layout, so sold cells keep the
        // same height.
        binding.locationTextView.visibility = if (model.transactionStatus == TransactionStatus.SOLD) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        binding.multiContentsTextView.visibility = if (model.transactionStatus == TransactionStatus.SOLD) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        // Text is only written when the ad is not sold; a recycled sold cell keeps stale text, but
        // that text is invisible.
        if (model.transactionStatus != TransactionStatus.SOLD) {
            binding.locationTextView.text = model.locationText
            binding.multiContentsTextView.text = model.multiContentText
        }
        // Badges
        val isShippableBadgeVisible = model.isShippableBadgeVisible
        val isRecentUsedVehicleBadgeVisible = model.isRecentUsedVehicleBadgeVisible
        val isP2PVehicleBadgeVisible = model.isP2PVehicleBadgeVisible
        val isSerenityPackBadgeVisible = model.isSerenityPackBadgeVisible
        // Badges show only with no transaction status and at least one of three flags. The
        // shippable flag is not part of this test.
        val shouldDisplayBadges = model.transactionStatus == TransactionStatus.NONE &&
            (isRecentUsedVehicleBadgeVisible || isP2PVehicleBadgeVisible || isSerenityPackBadgeVisible)

        binding.proBadgeTextView.isVisible = model.isPro
        // The badge icon is cleared on every bind, so a recycled view never shows a leftover icon.
        binding.badgeView.icon = null

        binding.badgesContainer.isVisible = shouldDisplayBadges
        // The shippable badge wins: it hides the multi-content text and the badge container even
        // when `shouldDisplayBadges` is true. In that case `badgeView` text is left unchanged.
        if (isShippableBadgeVisible) {
            binding.shippableBadge.isVisible = true
            binding.multiContentsTextView.isVisible = false
            binding.badgesContainer.isVisible = false
        } else {
            binding.shippableBadge.isVisible = false
            // The order sets priority: serenity pack, then P2P, then recent used vehicle. For
            // example, with P2P and recent-used both true, the secure-payment string is chosen.
            val messageId: Int? = when {
                isSerenityPackBadgeVisible -> R.string.listing_default_serenity_pack
                isP2PVehicleBadgeVisible -> R.string.listing_default_recent_secure_payment
                isRecentUsedVehicleBadgeVisible -> R.string.listing_default_ad_recent_used_vehicle
                else -> null
            }
            // When no flag is set, `messageId` is null and the badge text is cleared.
            binding.badgeView.text = messageId?.let { context.resources.getString(it) }
        }
        binding.mainContent.setupMaskAlreadySeen(isSeen = adObreRiaUseCase.isAdAlreadySeen(adId = model.adId))
        // actions
        binding.root.setOnClickListener { onListingItemClickListener.onContainerClick(blockUIModel, index) }
    }

    /**
     * On a phone with a placeholder, the height becomes 0; on a tablet, or when content is shown,
     * it is WRAP_CONTENT.
     */
    private fun showPlaceHolder(isTablet: Boolean, showPlaceHolder: Boolean) {
        binding.mainContent.isVisible = showPlaceHolder.not()
        binding.placeholder.isVisible = showPlaceHolder
        binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
            height = if (showPlaceHolder && !isTablet) {
                0
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    companion object {
        val viewType: Int = R.layout.listing_default_grid_featured

        /**
         * attachToParent is false because RecyclerView adds the holder's view to the parent
         * itself.
         */
        fun getBinding(parent: ViewGroup): ListingDefaultGridFeaturedBinding {
            return ListingDefaultGridFeaturedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        }
    }
}
