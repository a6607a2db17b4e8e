/*
 * Binds an AdUiModel to the same featured row layout, with bookmark and row clicks calling lambdas
 * on the model and the seen mask taken from model.isSeen. Besides the shared fields it fills
 * colour circles and a category line. It shows shipping in a dedicated shippableBadge view instead
 * of the shared badge text. bind sets the state of each view it touches, so it can run again on a
 * recycled holder.
 */
package fr.ixvator.libraries.listing.classic.featured

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.classic.AdUiModel
import fr.ixvator.libraries.listing.classic.R
import fr.ixvator.libraries.listing.classic.TransactionStatus
import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultRowFeaturedBinding
import fr.ixvator.libraries.listing.classic.toImagesModel
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listing.ui.featured.images.ListingImagesInterface
import fr.ixvator.listing.R as ListingR

class RowFeaturedViewHolder(
    private val binding: ListingDefaultRowFeaturedBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val context =
        itemView.context

    fun bind(model: AdUiModel) {

        (binding.images as? ListingImagesInterface)?.bind(
            container = binding.root,
            pictures = model.toImagesModel(
                dimension = context.resources.getDimensionPixelSize(
                    ListingR.dimen.listing_list_cell_row_cover_size
                )
            ) { isAlreadyAdded, _, _ ->
                model.onBookmarkClick(isAlreadyAdded)
            }
        )

        binding.floatingIconTextView.text = model.title
        binding.floatingIconTextView.setIconVisible(visible = model.isBoosterPackIconVisible)
        binding.priceTextView.text = formatPriceText(context, PageContext.SEARCH_RESULTS, model.priceModel)
        binding.colorView.handleCircleColors(model.colors)
        binding.transactionTextView.isVisible =
            model.transactionStatus != TransactionStatus.NONE
        binding.transactionTextView.text = when (model.transactionStatus) {
            TransactionStatus.NONE -> null
            TransactionStatus.PENDING -> context.getString(R.string.listing_default_pending)
            TransactionStatus.SOLD -> context.getString(R.string.listing_default_sold)
        }

        val isSold = model.transactionStatus == TransactionStatus.SOLD

        binding.locationTextView.isInvisible = isSold
        binding.multiContentsTextView.isInvisible = isSold
        // Sold ads also hide the category line, and all three views keep their space as INVISIBLE.
        binding.categoryTextView.isInvisible = isSold

        if (!isSold) {
            binding.categoryTextView.text = model.categoryText
            binding.locationTextView.text = model.locationText
            // Multi-contents is hidden when the shippable, recent used vehicle or P2P flag is set;
            // a serenity-only ad still shows it because oneBadgeIsVisible does not check that
            // flag.
            if (oneBadgeIsVisible(model)) {
                binding.multiContentsTextView.isVisible = false
            } else {
                binding.multiContentsTextView.text = model.multiContentText
                binding.multiContentsTextView.isVisible = true
            }
        }

        val isShippableBadgeVisible = model.isShippableBadgeVisible
        val isRecentUsedVehicleBadgeVisible = model.isRecentUsedVehicleBadgeVisible
        val isP2PVehicleBadgeVisible = model.isP2PVehicleBadgeVisible
        val isSerenityPackBadgeVisible = model.isSerenityPackBadgeVisible
        // Shippable is left out here because it has its own view below; the container needs no
        // transaction plus one of the other three flags.
        val bagdesContainerVisible = (
            model.transactionStatus == TransactionStatus.NONE &&
                (
                    isRecentUsedVehicleBadgeVisible ||
                        isP2PVehicleBadgeVisible ||
                        isSerenityPackBadgeVisible
                    )
            )

        // The icon is cleared on every bind, since no path in this holder sets a badge icon.
        binding.badgeView.setIcon(null)
        binding.badgesContainer.isVisible = bagdesContainerVisible
        // Shippable takes precedence: with shippable and serenity both true, only shippableBadge
        // shows and the container is hidden again. Because this runs after the sold handling, a
        // sold shippable ad ends with multi-contents GONE rather than INVISIBLE.
        if (isShippableBadgeVisible) {
            binding.shippableBadge.isVisible = true
            binding.multiContentsTextView.isVisible = false
            binding.badgesContainer.isVisible = false
        } else {
            binding.shippableBadge.isVisible = false
            // For the remaining badges the priority is serenity pack, then P2P, then recent used
            // vehicle; with none set, the text is cleared.
            val text = when {
                isSerenityPackBadgeVisible -> R.string.listing_default_serenity_pack
                isP2PVehicleBadgeVisible -> R.string.listing_default_recent_secure_payment
                isRecentUsedVehicleBadgeVisible -> R.string.listing_default_ad_recent_used_vehicle
                else -> null
            }
            binding.badgeView.text = text?.let(context.resources::getString)
        }

        binding.proBadgeTextView.isVisible = model.isPro
        binding.root.setupMaskAlreadySeen(model.isSeen)

        // The listener is reset on each bind so a recycled row calls the current model's handler.
        binding.root.setOnClickListener { model.onAddClick() }
    }

    fun oneBadgeIsVisible(model: AdUiModel): Boolean {
        return model.isShippableBadgeVisible ||
            model.isRecentUsedVehicleBadgeVisible ||
            model.isP2PVehicleBadgeVisible
    }

    /**
     * Inflates the shared binding without attaching it, since RecyclerView attaches item views
     * itself.
     */
    constructor(parent: ViewGroup) : this(
        binding = ListingDefaultRowFeaturedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    companion object {
        // Uses the same layout id, and therefore the same view type, as
        // ListingDefaultRowFeaturedViewHolder.
        val viewType = R.layout.listing_default_row_featured
    }
}
