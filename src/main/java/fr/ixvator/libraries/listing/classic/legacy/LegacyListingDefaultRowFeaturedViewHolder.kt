/*
 * Binds a featured search-result block to an inflated row, filling the cover image, picture-count
 * badge, title, price, transaction label, location, badges, bookmark icon and already-seen mask
 * from a DefaultBlockUIModel. bind first checks the block type. It then collapses the row to zero
 * height when the block has no model, and only fills views when a model is present. The bookmark
 * icon is drawn from a drawable pair loaded lazily once per holder, and it is swapped in place
 * when clicked. Row and bookmark clicks are forwarded to the OnListingItemClickListener with the
 * block and its index, while the companion object supplies the layout id and inflates the binding.
 */
package fr.ixvator.libraries.listing.classic.legacy

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import fr.ixvator.libraries.listing.classic.R
import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultRowFeaturedLegacyBinding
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
import fr.ixvator.listingmodel.TransactionStatus
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

/**
 * A view holder for a featured ad item. This view holder is legacy and should not be used anymore.
 */
@Deprecated(
    message = "This class is no longer supported! Use RowFeaturedViewHolder instead."
)
class LegacyListingDefaultRowFeaturedViewHolder(
    val binding: ListingDefaultRowFeaturedLegacyBinding,
    private val adObreRiaUseCase: AdObreRiaUseCase
) : AbstractListingViewHolder(binding.root) {

    private val context: Context = itemView.context

    /**
     * The pair holds the selected drawable first and the unselected one second. It is built on the
     * first bookmark lookup and reused for every later bind of this holder.
     */
    private val bookmarkIconsRes by lazy {
        val context = itemView.context
        val resources = ListingResources(context)
        resources.selectedBookmarkDrawable to resources.unselectedBookmarkDrawable
    }

    /**
     * Read once at construction and handed to bindGalleryCover together with the ad's own cover
     * URL on every bind.
     */
    private val defaultImageUrl: String = itemView.context.getAdThumbnailPlaceHolderUrl()

    /**
     * Binds the [blockUIModel] to the given view holder.
     */
    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Any other block type throws IllegalArgumentException, whose message carries the index
        // and adapter position to locate the offending item.
        require(blockUIModel is SearchBlockUIModel.FeaturedAdBlockUIModel) {
            "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }

        // This runs before the model check, so a holder recycled from a filled row collapses to
        // height 0 when the new block has no model. Its old view contents are then left unbound.
        updateViewHolderHeight(hideViewHolder = blockUIModel.model == null)

        // A non-null model of any type other than DefaultBlockUIModel also throws.
        blockUIModel.model?.let { model ->
            require(model is DefaultBlockUIModel) {
                "Unexpected blockUIModel.model: ${blockUIModel.model} at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
            }

            with(binding) {
                adCoverImageView.bindGalleryCover(
                    defaultImageUrl = defaultImageUrl,
                    itemUrl = model.coverUrl
                )
                badgeTextView.apply {
                    setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            itemView.context,
                            com.fenlelia.spark.icons.R.drawable.spark_icons_camera_fill
                        ),
                        null,
                        null,
                        null
                    )
                    // When there is no formatted count the badge is hidden, and its text is still
                    // set to null so no stale count carries over.
                    isVisible = (model.numberOfPicturesFormatted != null)
                    text = model.numberOfPicturesFormatted
                }
                floatingIconTextView.text = model.title
                floatingIconTextView.setIconVisible(model.isBoosterPackIconVisible)
                priceTextView.text = formatPriceText(context, PageContext.SEARCH_RESULTS, model.priceModel)
                // For example, PENDING shows the pending string, SOLD shows the sold string, and
                // NONE hides the label and clears its text.
                transactionTextView.isVisible = (model.transactionStatus != TransactionStatus.NONE)
                transactionTextView.text = when (model.transactionStatus) {
                    TransactionStatus.PENDING -> context.getString(R.string.listing_default_pending)
                    TransactionStatus.SOLD -> context.getString(R.string.listing_default_sold)
                    TransactionStatus.NONE -> null
                }

                // Hide the location and the multi-content text when the ad is sold.
                locationTextView.isInvisible = (model.transactionStatus == TransactionStatus.SOLD)
                multiContentsTextView.isInvisible = (model.transactionStatus == TransactionStatus.SOLD)

                // For a sold ad the two texts keep whatever an earlier bind set. They stay hidden
                // through isInvisible, which keeps their layout space.
                if (model.transactionStatus != TransactionStatus.SOLD) {
                    locationTextView.text = model.locationText
                    multiContentsTextView.text = model.multiContentText
                }

                urgentImageView.isVisible = model.isUrgentBadgeVisible

                // Called only here, where the model is already known to be a non-null
                // DefaultBlockUIModel, which the cast inside relies on.
                setupBookmarkIcon(blockUIModel, index, onListingItemClickListener)
                val shippableBadgeVisible = model.isShippableBadgeVisible
                val recentUsedVehicleBadgeVisible = model.isRecentUsedVehicleBadgeVisible
                val p2pVehicleBadgeVisible = model.isP2PVehicleBadgeVisible

                // The container shows only when there is no transaction status and at least one
                // badge flag is set. For example, a sold ad whose shippable flag is true keeps it
                // hidden.
                badgesContainer.isVisible =
                    model.transactionStatus == TransactionStatus.NONE && (shippableBadgeVisible || recentUsedVehicleBadgeVisible || p2pVehicleBadgeVisible)

                // The order sets the priority: with both the p2p and shippable flags true, the
                // secure-payment text is shown.
                val badgeText = when {
                    p2pVehicleBadgeVisible -> R.string.listing_default_recent_secure_payment
                    recentUsedVehicleBadgeVisible -> R.string.listing_default_ad_recent_used_vehicle
                    shippableBadgeVisible -> R.string.listing_default_ad_delivery
                    else -> null
                }

                badgeView.text = badgeText?.let {
                    context.resources.getString(it)
                }

                // Only the shippable flag yields an icon. In the p2p-plus-shippable example, the
                // badge therefore pairs the secure-payment text with the box icon.
                badgeView.setIconResId(
                    when {
                        shippableBadgeVisible -> fr.ixvator.common.android.R.drawable.commonandroid_ic_box_outline_16dp
                        else -> 0
                    }
                )
                // When not shippable, the icon set from id 0 is also cleared explicitly.
                if (shippableBadgeVisible.not()) badgeView.icon = null
                // The mask state comes from the use case's lookup by ad id, made again on every
                // bind.
                root.setupMaskAlreadySeen(adObreRiaUseCase.isAdAlreadySeen(model.adId))

                featuredTextView.background = AppCompatResources.getDrawable(
                    itemView.context,
                    fr.ixvator.common.android.R.drawable.commonandroid_ic_flag_banner_orange
                )
            }

            // The listener is replaced on each bind, so it captures the current block and index
            // rather than those of a recycled row.
            binding.root.setOnClickListener {
                onListingItemClickListener.onContainerClick(blockUIModel, index)
            }
        }
    }

    /**
     * Sets up the bookmark icon.
     *
     * @param blockUIModel the block UI model to bind to the view holder
     * @param index the index of the block UI model
     */
    private fun setupBookmarkIcon(
        blockUIModel: SearchBlockUIModel.FeaturedAdBlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // The cast throws if the model is null or of another type. bind rules out both before
        // calling this method.
        val defaultBlockUIModel = blockUIModel.model as DefaultBlockUIModel

        with(binding.bookmarkImageView) {
            val displayBookmarkIcon = defaultBlockUIModel.bookmarkModel.handleBookmark
            isVisible = displayBookmarkIcon

            // The icon shows the stored state before any click happens.
            if (displayBookmarkIcon) {
                setImageDrawable(
                    getBookmarkIcon(isBookmarked = defaultBlockUIModel.bookmarkModel.isBookmarked)
                )
                setOnClickListener {
                    // toggle flips the model's bookmark state and returns the new value. That
                    // value swaps the drawable at once and is passed to the listener along with
                    // this row's itemView.
                    val state = defaultBlockUIModel.bookmarkModel.toggle()
                    setImageDrawable(getBookmarkIcon(isBookmarked = state))
                    onListingItemClickListener.onBookmarkClick(state, blockUIModel, index, itemView)
                }
            }
        }
    }

    /**
     * Collapses the view holder to a height of 0 when it should be hidden,
     * otherwise lets it wrap its content.
     */
    private fun updateViewHolderHeight(hideViewHolder: Boolean) {
        with(binding.root) {
            val layoutParams = binding.root.layoutParams
            // WRAP_CONTENT restores the row's natural height. Assigning the params back to the
            // view makes it request a new layout, so the height change takes effect.
            layoutParams.height = if (hideViewHolder) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            this.layoutParams = layoutParams
        }
    }

    /**
     * Picks the pair's first drawable (selected) or its second (unselected).
     */
    private fun getBookmarkIcon(isBookmarked: Boolean): Drawable {
        return if (isBookmarked) {
            bookmarkIconsRes.first
        } else {
            bookmarkIconsRes.second
        }
    }

    companion object {

        /**
         * The layout resource id also serves as the adapter view type for this row.
         */
        @field:LayoutRes
        val viewType: Int = R.layout.listing_default_row_featured_legacy

        /**
         * Returns the binding for the view holder.
         *
         * @param parent the parent view group
         * @return the binding for the view holder
         */
        fun getBinding(parent: ViewGroup): ListingDefaultRowFeaturedLegacyBinding {
            // attachToRoot is false because RecyclerView attaches item views itself, and parent is
            // passed only so the layout params are resolved.
            return ListingDefaultRowFeaturedLegacyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        }
    }
}
