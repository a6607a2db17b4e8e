/*
 * Binds a standard vehicle ad row in a search listing: it checks that the block is a
 * SearchBlockUIModel carrying a DefaultAd, fills in text, badges, cover image and photo count,
 * wires clicks to the listing listener, and marks the container selected when the ad id was
 * already seen. Unlike the featured holder, it keeps no state between binds, and it shows a single
 * cover image with no pager. getBinding inflates the layout that callers pass to the constructor.
 */
package fr.ixvator.libraries.listing.vehicle.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isVisible

import fr.ixvator.libraries.listing.vehicle.ListingVehicleBlockUIModel
import fr.ixvator.libraries.listing.vehicle.databinding.ListingVehicleAdBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel

@Deprecated(message = "Remove after Search x AdView rewrite")
public class LegacyListingVehicleViewHolder(
    private val binding: ListingVehicleAdBinding,
    private val isAdIdAlreadySeen: (String) -> Boolean,
    private val isTablet: Boolean,
) : AbstractListingViewHolder(binding.root) {

    private val context = itemView.context
    private val selectableContainer: FrameLayout
        get() = binding.frameLayoutContainer

    /**
     * The selected state on the container is the only visual mark that the ad was already seen.
     */
    private fun setAlreadySeen(isSeen: Boolean) {
        selectableContainer.isSelected = isSeen
    }

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener,
    ) {
        // Any SearchBlockUIModel subtype passes this check; only the inner model type is narrowed
        // further below.
        require(blockUIModel is SearchBlockUIModel) {
            "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }
        val model = blockUIModel.model
        binding.frameLayoutContainer.isVisible = model != null
        // A block without a model hides the card and stops here, leaving the previous texts and
        // listeners on the hidden views.
        if (model == null) return

        require(model is ListingVehicleBlockUIModel.DefaultAd) {
            "Unexpected model: $model at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }
        initViews(model)
        initActions(model, blockUIModel, onListingItemClickListener)
        setAlreadySeen(isAdIdAlreadySeen(model.adId))
    }

    private fun initViews(model: ListingVehicleBlockUIModel.DefaultAd) {
        with(binding) {
            titleTextView.text = model.title
            locationTextView.text = model.location
            priceTextView.text = formatPriceText(context, PageContext.SEARCH_RESULTS, model.price)
            proBadgeTextView.isVisible = model.isPro
            isUrgentTextView.isVisible = model.isUrgent
            addToFavoriteImageView.isActivated = model.isBookmarked
            // Ends any state animation so a recycled row shows the bookmark state at once.
            addToFavoriteImageView.drawable.jumpToCurrentState()
            securedPaymentBadge.isVisible = model.isSecuredPayment
            simpleDraweeViewAd.setImageURI(model.cover)
            numberOfPhotosTextView.run {
                // The count is hidden when it is zero or negative; for 4 pictures it shows "4".
                isVisible = model.numberOfPictures > 0
                text = model.numberOfPictures.toString()
            }
            multiContentTextView.text = model.multiContent
        }
    }

    private fun initActions(
        model: ListingVehicleBlockUIModel,
        blockUIModel: SearchBlockUIModel,
        onListingItemClickListener: OnListingItemClickListener,
    ) {
        with(binding) {
            frameLayoutContainer.setOnClickListener {
                // The position is read at click time, so it stays correct after items above this
                // row move.
                onListingItemClickListener.onContainerClick(blockUIModel, bindingAdapterPosition)
            }
            addToFavoriteImageView.setOnClickListener {
                // The flag on the model is toggled in place so that a later rebind of this same
                // model shows the new state, and the listener receives the new value.
                val newStatus = model.isBookmarked.not()
                model.isBookmarked = newStatus
                addToFavoriteImageView.isActivated = newStatus
                onListingItemClickListener.onBookmarkClick(newStatus, blockUIModel, bindingAdapterPosition, it)
            }
        }
    }

    public companion object {
        public fun getBinding(parent: ViewGroup): ListingVehicleAdBinding =
            ListingVehicleAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
