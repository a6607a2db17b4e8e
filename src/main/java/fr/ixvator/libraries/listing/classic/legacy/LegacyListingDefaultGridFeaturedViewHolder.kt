/*
 * Binds a featured search result into a grid card. If the block's model is null, it shows a
 * placeholder and collapses the row on phones. Otherwise the DefaultBlockUIModel fills the cover,
 * picture count, title, price, transaction state, location, badges, seen mask and bookmark button.
 * bind calls showPlaceHolder first and clears the root click listener, then either returns early
 * or fills the views and attaches the container click last. The bookmark drawables are built
 * lazily once per holder and reused by getBookmarkIcon on every bind and toggle. The companion
 * gives the layout id used as view type and a binding inflater.
 */
package fr.ixvator.libraries.listing.classic.legacy

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import fr.ixvator.libraries.listing.classic.R
import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultGridFeaturedLegacyBinding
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
import com.fenlelia.spark.icons.R as SparkR
import fr.ixvator.common.android.R as CommonAndroidR

/**
 * ViewHolder for the Default Grid Featured layout.
 */
@Deprecated("This class is no longer supported! Use GridFeaturedViewHolder instead.")
class LegacyListingDefaultGridFeaturedViewHolder(
    private val binding: ListingDefaultGridFeaturedLegacyBinding,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    val isTablet: Boolean
) : AbstractListingViewHolder(binding.root) {

    val context: Context = itemView.context

    /**
     * Built on first access, then reused for every later bind of this holder. getBookmarkIcon
     * relies on the order: first is the selected drawable, second the unselected one.
     */
    private val bookmarkIconsRes: Pair<Drawable, Drawable> by lazy {
        val resources = ListingResources(itemView.context)
        resources.selectedBookmarkDrawable to resources.unselectedBookmarkDrawable
    }

    /**
     * Computed once per holder from the item context and passed with the model's cover URL to
     * bindGalleryCover on each bind.
     */
    private val defaultImageUrl = itemView.context.getAdThumbnailPlaceHolderUrl()

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Any other block type throws IllegalArgumentException, with the index and adapter
        // position in the message.
        require(blockUIModel is SearchBlockUIModel.FeaturedAdBlockUIModel) {
            "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }

        // Runs before the null check so a recycled holder switches correctly between placeholder
        // and content in both directions.
        showPlaceHolder(isTablet, blockUIModel.model == null)
        // Cleared on every bind so a placeholder row keeps no click target from an ad bound
        // earlier. It is set again only at the end of a full bind.
        binding.root.setOnClickListener(null)
        // Return if there is no content to display
        if (blockUIModel.model == null) return

        // A non-null model of any other type throws here, so the cast on the next line and the one
        // in setupBookmarkIcon only see DefaultBlockUIModel.
        requireNotNull((blockUIModel.model as? DefaultBlockUIModel)) {
            "Unexpected blockUIModel.model: ${blockUIModel.model} at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }

        val model = blockUIModel.model as DefaultBlockUIModel

        binding.apply {
            adCoverImageView.bindGalleryCover(defaultImageUrl, model.coverUrl)

            badgeTextView.apply {
                setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(
                        itemView.context,
                        SparkR.drawable.spark_icons_camera_fill
                    ),
                    null,
                    null,
                    null
                )

                // A null formatted count hides the badge, and assigning the null text also clears
                // any count left from a previous ad.
                val showPicturesCount = model.numberOfPicturesFormatted != null
                visibility = if (showPicturesCount) VISIBLE else GONE
                text = model.numberOfPicturesFormatted
            }

            floatingIconTextView.apply {
                text = model.title
                setIconVisible(model.isBoosterPackIconVisible)
            }

            priceTextView.text = formatPriceText(context, PageContext.SEARCH_RESULTS, model.priceModel)

            // Transaction Block
            transactionTextView.visibility = if (model.transactionStatus == TransactionStatus.NONE) GONE else VISIBLE
            // NONE yields null text, matching the GONE visibility set just above.
            transactionTextView.text = when (model.transactionStatus) {
                TransactionStatus.NONE -> null
                TransactionStatus.PENDING -> context.getString(R.string.listing_default_pending)
                TransactionStatus.SOLD -> context.getString(R.string.listing_default_sold)
            }

            // INVISIBLE rather than GONE keeps the space these views take, so a sold card keeps
            // its layout.
            locationTextView.visibility = if (model.transactionStatus == TransactionStatus.SOLD) INVISIBLE else VISIBLE
            multiContentsTextView.visibility = if (model.transactionStatus == TransactionStatus.SOLD) INVISIBLE else VISIBLE

            // Display the location and the multi contents texts only if the transaction is not SOLD
            if (model.transactionStatus != TransactionStatus.SOLD) {
                // For a SOLD ad these texts are not reassigned and may still hold a previous ad's
                // values, but they stay invisible.
                locationTextView.text = model.locationText
                multiContentsTextView.text = model.multiContentText
            }

            urgentImageView.visibility = if (model.isUrgentBadgeVisible) VISIBLE else GONE

            // Bookmark Icon
            setupBookmarkIcon(blockUIModel, index, onListingItemClickListener)

            val isShippableAdTextVisible = model.isShippableBadgeVisible
            val isRecentUsedVehicleTextVisible = model.isRecentUsedVehicleBadgeVisible
            val isP2PCarTextVisible = model.isP2PVehicleBadgeVisible
            // Badges appear only when there is no transaction. For example, a PENDING ad that is
            // shippable shows no badge container.
            val hasBadges = model.transactionStatus == TransactionStatus.NONE &&
                (isShippableAdTextVisible || isRecentUsedVehicleTextVisible || isP2PCarTextVisible)

            badgesContainer.visibility = if (hasBadges) VISIBLE else GONE
            // When several flags are set, P2P wins, then recent used vehicle, then shipping. For
            // example, shippable plus recent used vehicle shows the recent used vehicle text but
            // still the box icon, since the icon follows the shippable flag alone.
            badgeView.text = when {
                isP2PCarTextVisible -> R.string.listing_default_recent_secure_payment
                isRecentUsedVehicleTextVisible -> R.string.listing_default_ad_recent_used_vehicle
                isShippableAdTextVisible -> R.string.listing_default_ad_delivery
                else -> null
            }?.let { context.resources.getString(it) }
            // When the ad is not shippable, the id is 0 and setIcon(null) is called too, so no
            // icon from an earlier bind remains.
            badgeView.setIconResId(if (isShippableAdTextVisible) CommonAndroidR.drawable.commonandroid_ic_box_outline_16dp else 0)
            if (!isShippableAdTextVisible) {
                badgeView.setIcon(null)
            }

            // Seen AD
            mainContent.setupMaskAlreadySeen(adObreRiaUseCase.isAdAlreadySeen(model.adId))

            val orangeFlag = AppCompatResources
                .getDrawable(itemView.context, CommonAndroidR.drawable.commonandroid_ic_flag_banner_orange)

            // The flag banner drawable is loaded again on every bind.
            featuredTextView.background = orangeFlag
        }

        // Reached only for fully bound items and reports this block with its index.
        binding.root.setOnClickListener {
            onListingItemClickListener.onContainerClick(blockUIModel, index)
        }
    }

    private fun showPlaceHolder(isTablet: Boolean, showPlaceHolder: Boolean) {
        // mainContent and placeholder always get opposite visibilities.
        binding.mainContent.visibility = if (showPlaceHolder.not()) VISIBLE else GONE
        binding.placeholder.visibility = if (showPlaceHolder) VISIBLE else GONE

        binding.root.apply {
            // The existing params are changed and reassigned so the new height is applied. A phone
            // placeholder gets height 0, a tablet placeholder gets WRAP_CONTENT, and any shown
            // content gets WRAP_CONTENT.
            val lp = binding.root.layoutParams

            // Collapse the item while the placeholder is shown, except on tablets
            lp.height = if (showPlaceHolder.not() || isTablet) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            layoutParams = lp
        }
    }

    private fun setupBookmarkIcon(
        blockUIModel: SearchBlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Only reached from bind after the DefaultBlockUIModel check, so this cast holds.
        val model = blockUIModel.model as DefaultBlockUIModel

        binding.bookmarkImageView.let { bookmarkImageView ->

            // Show or hide the bookmark button
            bookmarkImageView.visibility =
                if (model.bookmarkModel.handleBookmark) VISIBLE else GONE

            // When bookmarks are not handled, no listener is set here, so one from an earlier bind
            // stays on the hidden view.
            if (model.bookmarkModel.handleBookmark) {
                // Set the bookmark icon state
                bookmarkImageView.setImageDrawable(getBookmarkIcon(model.bookmarkModel.isBookmarked))

                // The listener captures this bind's model and index. The value returned by toggle
                // is taken as the new state and drives both the icon and the callback.
                bookmarkImageView.setOnClickListener {

                    // Toggle the bookmark state
                    val isBookmarked = model.bookmarkModel.toggle()

                    // Toggle the visual
                    bookmarkImageView.setImageDrawable(getBookmarkIcon(isBookmarked))

                    // Callback client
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
     * true gives the selected drawable, false the unselected one. The first call creates both
     * lazily.
     */
    private fun getBookmarkIcon(isBookmarked: Boolean): Drawable {
        return if (isBookmarked) bookmarkIconsRes.first else bookmarkIconsRes.second
    }

    companion object {
        /**
         * The layout resource id doubles as the adapter view type.
         */
        val viewType = R.layout.listing_default_grid_featured_legacy

        /**
         * Inflates with attachToRoot false, leaving the parent RecyclerView to attach the item
         * view.
         */
        fun getBinding(parent: ViewGroup) = ListingDefaultGridFeaturedLegacyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }
}
