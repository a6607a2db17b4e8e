/*
 * Binds one search result block to a legacy vehicle ad card. bind first checks the block and its
 * model types, then hides the card and stops when the block has no model. Otherwise it fills the
 * views, wires the click handlers and sets the seen state, in that order. The seen state lives in
 * the container's selected flag rather than in a field. A bookmark click flips the flag on the
 * model and on the icon before it tells the listener, and getBinding inflates the layout that the
 * constructor expects.
 */
package fr.ixvator.libraries.listing.vehicle.viewholders.legacy

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import coil.load
import fr.ixvator.libraries.listing.vehicle.ListingVehicleBlockUIModel
import fr.ixvator.libraries.listing.vehicle.R
import fr.ixvator.libraries.listing.vehicle.databinding.ListingVehicleAdLegacyBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel

/**
 * View holder responsible of binding a [SearchBlockUIModel] to a legacy vehicle listing ad view.
 *
 * @property binding provides the logic of looking for views.
 * @property isAdIdAlreadySeen checks if the list ad is seen.
 * @property isTablet indicates if the current mode is tablet.
 */
@Deprecated(
    message = "Remove after Search x AdView rewrite"
)
internal class LegacyListingVehicleViewHolder(
    private val binding: ListingVehicleAdLegacyBinding,
    private val isAdIdAlreadySeen: (String) -> Boolean,
    private val isTablet: Boolean
) : AbstractListingViewHolder(binding.root) {

    /**
     * Taken once from the item view and used for price formatting and badge strings.
     */
    private val context: Context = itemView.context

    private val selectableContainer
        get() = binding.frameLayoutContainer

    /**
     * Has no backing field: it reads and writes the container's isSelected, so the seen flag
     * belongs to the recycled view and must be set again on every bind.
     */
    private var isAlreadySeen: Boolean
        get() = selectableContainer.isSelected
        set(value) {
            selectableContainer.isSelected = value
        }

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Throws IllegalArgumentException, with the index and bindingAdapterPosition in the
        // message, when the adapter passes another block kind.
        require(blockUIModel is SearchBlockUIModel) {
            "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }

        // Set before the null check so that a recycled card holding an earlier ad is hidden when
        // the model is null; bind then returns without touching any other view or click handler.
        binding.frameLayoutContainer.isVisible = blockUIModel.model != null

        val model = blockUIModel.model ?: return

        // After this check the compiler smart casts model to DefaultAd for initViews and for adId.
        require(model is ListingVehicleBlockUIModel.DefaultAd) {
            "Unexpected model: $model at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }

        // views
        initViews(model)

        // actions
        initActions(model as ListingVehicleBlockUIModel, blockUIModel, onListingItemClickListener)

        // set seen state
        isAlreadySeen = isAdIdAlreadySeen(model.adId)
    }

    fun initViews(model: ListingVehicleBlockUIModel.DefaultAd) {
        binding.run {
            titleTextView.text = model.title
            locationTextView.text = model.location
            priceTextView.text = formatPriceText(
                context = context,
                pageContext = PageContext.SEARCH_RESULTS,
                modelPrice = model.price
            )
            proBadgeTextView.isVisible = model.isPro
            isUrgentTextView.isVisible = model.isUrgent

            addToFavoriteImageView.run {
                isActivated = model.isBookmarked
                // Skips the state-change animation so that a recycled icon shows this ad's
                // bookmark state at once instead of animating from the previous ad's state.
                drawable.jumpToCurrentState()
            }

            // badgeView is nullable in the binding, so both statements do nothing when the
            // inflated layout has no such view.
            badgeView?.isVisible = model.isSecuredPayment || model.isSerenityPack

            // Serenity pack wins when both flags are true; when neither is true the text is still
            // set, but the view stays hidden.
            badgeView?.text = context.getString(
                if (model.isSerenityPack) {
                    R.string.listing_vehicle_serenity_pack
                } else {
                    R.string.listing_vehicle_secured_payment
                }
            )

            imageViewAd.load(model.cover)
            numberOfPhotosTextView.run {
                // With 0 pictures the counter is hidden but its text is still set to "0"; with 3
                // it shows "3".
                isVisible = model.numberOfPictures > 0
                text = model.numberOfPictures.toString()
            }
            multiContentTextView.text = model.multiContent
        }
    }

    private fun initActions(
        model: ListingVehicleBlockUIModel,
        blockUIModel: SearchBlockUIModel,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        binding.run {
            // bindingAdapterPosition is read at click time, so it gives the holder's current
            // position, or NO_POSITION if the item is no longer in the adapter.
            frameLayoutContainer.setOnClickListener {
                onListingItemClickListener.onContainerClick(
                    item = blockUIModel,
                    pos = bindingAdapterPosition
                )
            }

            addToFavoriteImageView.setOnClickListener {
                // Toggles the flag on the model object itself, so a later rebind of the same model
                // shows the new value; for example, false becomes true, the icon turns activated
                // and the listener receives true.
                val isBookmarked = !model.isBookmarked

                model.isBookmarked = isBookmarked

                addToFavoriteImageView.isActivated = isBookmarked

                onListingItemClickListener.onBookmarkClick(
                    isBookmarked = isBookmarked,
                    item = blockUIModel,
                    pos = bindingAdapterPosition,
                    view = it
                )
            }
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
         */
        fun getBinding(parent: ViewGroup) =
            ListingVehicleAdLegacyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
