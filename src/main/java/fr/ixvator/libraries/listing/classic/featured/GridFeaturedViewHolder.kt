/*
 * Binds an ad model into a featured grid cell. Image binding is delegated to the `images` view
 * when it implements `ListingImagesInterface`, using a cell height read from a dimension resource.
 * Title, price, colours, transaction tag, pro flag and a single text badge follow, and a click on
 * the root calls `onAddClick`. The shippable badge takes precedence: it hides the multi-content
 * text and the badges container. Otherwise one badge string is picked by priority.
 */
package fr.ixvator.libraries.listing.classic.featured

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import fr.ixvator.libraries.listing.classic.AdUiModel
import fr.ixvator.libraries.listing.classic.toImagesModel
import fr.ixvator.libraries.listing.classic.R
import fr.ixvator.libraries.listing.classic.TransactionStatus
import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultGridFeaturedBinding
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listing.ui.featured.images.ListingImagesInterface

internal class GridFeaturedViewHolder(
    private val binding: ListingDefaultGridFeaturedBinding
) : ViewHolder(binding.root) {
    constructor(
        parent: ViewGroup
    ) : this(ListingDefaultGridFeaturedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    companion object {
        @LayoutRes
        val viewType = R.layout.listing_default_grid_featured
    }

    private val context = itemView.context

    /**
     * If `images` does not implement `ListingImagesInterface`, the safe cast yields null and image
     * binding is skipped. The bookmark lambda ignores its second and third arguments.
     */
    fun bind(model: AdUiModel) = with(binding) {
        (images as? ListingImagesInterface)?.bind(
            rootView = root,
            model = model.toImagesModel(
                imageHeight = context.resources.getDimensionPixelSize(fr.ixvator.listing.R.dimen.listing_grid_cell_height),
                onBookmarkClick = { isBookmark, _, _ -> model.onBookmarkClick(isBookmark) }
            )
        )

        // Title
        floatingIconTextView.text = model.title
        floatingIconTextView.isIconVisible = model.isBoosterPackIconVisible

        // Price
        priceTextView.text = formatPriceText(
            context = context,
            pageContext = PageContext.SEARCH_RESULTS,
            prices = model.priceModel
        )

        // Colors
        colorView.handleCircleColors(model.colors)

        // Pending/Sold Tag
        transactionTextView.isVisible = model.transactionStatus != TransactionStatus.NONE
        // The `when` covers all three statuses; `NONE` sets null so a recycled cell shows no old
        // tag.
        transactionTextView.text = when (model.transactionStatus) {
            TransactionStatus.SOLD ->
                context.getString(R.string.listing_default_sold)
            TransactionStatus.PENDING ->
                context.getString(R.string.listing_default_pending)
            TransactionStatus.NONE -> null
        }

        // `SOLD` keeps these views' space but hides them, so the cell layout matches unsold cells.
        locationTextView.isInvisible = model.transactionStatus == TransactionStatus.SOLD
        multiContentsTextView.isInvisible = model.transactionStatus == TransactionStatus.SOLD
        categoryTextView.isInvisible = model.transactionStatus == TransactionStatus.SOLD

        // Texts are skipped for SOLD ads; location, multi-content and category are hidden.
        if (model.transactionStatus != TransactionStatus.SOLD) {
            // Category
            categoryTextView.text = model.categoryText
            // Location
            locationTextView.text = model.locationText
            // Multi Contents
            multiContentsTextView.text = model.multiContentText
        }

        val shippableBadgeVisible = model.isShippableBadgeVisible
        val recentUsedVehicleBadge = model.isRecentUsedVehicleBadgeVisible
        val p2PVehicleBadge = model.isP2PVehicleBadgeVisible
        val serenityPackBadge = model.isSerenityPackBadgeVisible
        // True only for status `NONE` with at least one of the three vehicle or pack flags. For
        // example, `PENDING` with the serenity flag gives false: the container stays hidden even
        // though its text is still set below.
        val shouldShowAnyBadge = model.transactionStatus == TransactionStatus.NONE
                && (recentUsedVehicleBadge || p2PVehicleBadge || serenityPackBadge)

        // Pro
        proBadgeTextView.isGone = !model.isPro

        // Badges
        badgeView.setIcon(null)
        // This may be overridden just below when the shippable badge is shown.
        badgesContainer.isVisible = shouldShowAnyBadge

        // Shippable Badge
        if (shippableBadgeVisible) {
            shippableBadge.isVisible = true
            // Shippable ads hide multi-content text and the other badges.
            multiContentsTextView.isVisible = false
            // Forces the container hidden even when `shouldShowAnyBadge` was true.
            badgesContainer.isVisible = false
        } else {
            shippableBadge.isVisible = false
            // Serenity pack outranks P2P, which outranks recent used vehicle. If both serenity and
            // P2P are true, the serenity pack string is shown.
            val badgeRes = when {
                serenityPackBadge -> R.string.listing_default_serenity_pack
                p2PVehicleBadge -> R.string.listing_default_recent_secure_payment
                recentUsedVehicleBadge -> R.string.listing_default_ad_recent_used_vehicle
                else -> null
            }
            // A null resource clears the badge text.
            badgeView.text = badgeRes?.let { context.resources.getString(it) }
        }

        // Masked on view
        mainContent.setupMaskAlreadySeen(isSeen = model.isSeen)

        // The listener is replaced on each bind, so the click reaches the current model.
        root.setOnClickListener { model.onAddClick() }
    }

}
