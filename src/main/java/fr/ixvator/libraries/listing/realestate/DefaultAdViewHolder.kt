/*
 * Shows one real-estate default ad as a list row. bind checks the model types, hides the row when
 * there is no model, then fills the views, sets the click handlers and finally marks the row as
 * seen. A bookmark tap flips the flag on the model itself and on the icon before telling the
 * listener. Tablets and phones hide the price per square meter in different ways.
 */
package fr.ixvator.libraries.listing.realestate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import fr.ixvator.libraries.listing.realestate.databinding.ListingRealestateDefaultAdBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel

class DefaultAdViewHolder(
    private val binding: ListingRealestateDefaultAdBinding,
    private val isAdIdAlreadySeen: (String) -> Boolean,
    private val isTablet: Boolean
) : AbstractListingViewHolder(binding.root) {

    private val selectableContainer
        get() = binding.frameLayoutContainer

    /**
     * The container's selected state stands for "ad already seen", so seen and unseen rows can be
     * styled apart.
     */
    private fun setAlreadySeen(value: Boolean) {
        selectableContainer.isSelected = value
    }

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // A wrong block type fails fast with IllegalArgumentException, and the message gives both
        // the index and the adapter position.
        require(blockUIModel is SearchBlockUIModel) {
            "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }

        val model = blockUIModel.model
        binding.frameLayoutContainer.isVisible = model != null
        // With a null model the row is hidden and nothing else is bound, so it keeps whatever a
        // recycled row last held.
        if (model == null) return

        require(model is RealEstateBlockUIModel.DefaultAd) {
            "Unexpected model: $model at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }

        initViews(model)
        initActions(model, blockUIModel, onListingItemClickListener)
        setAlreadySeen(isAdIdAlreadySeen(model.adId))
    }

    private fun initViews(model: RealEstateBlockUIModel.DefaultAd) {
        val context = itemView.context

        val price = ListingRealEstateFormatter.format(model.price, context)
        binding.textViewAdPrice.let {
            it.text = price
            it.isVisible = price != null
        }

        // On tablet the view becomes invisible and keeps its space; on phone it is removed from
        // layout.
        if (isTablet) {
            binding.textViewAdPricePerSquareMeter.isInvisible = !model.canDisplayPricePerSquareMeters
        } else {
            binding.textViewAdPricePerSquareMeter.isVisible = model.canDisplayPricePerSquareMeters
        }
        // The value is the only format argument of the string resource, and text is set only when
        // it is non-null.
        model.pricePerSquareMeters?.let {
            binding.textViewAdPricePerSquareMeter.text = context.getString(
                R.string.listing_realestate_price_per_square_meter,
                it
            )
        }
        binding.textViewAdImmoNeuf.isInvisible = !model.isNew

        binding.textViewAdTitle.text = model.title

        binding.textViewAdLocation.text = model.location

        binding.textViewAdPublicationDate.text = model.publicationDate

        binding.textViewAdProBadge.isVisible = model.isPro

        binding.imageViewAddAdToFavorite.run {
            isActivated = model.isBookmarked
            // Skips the state-change animation, so a recycled row shows the bookmark state at
            // once.
            drawable.jumpToCurrentState()
        }

        // This row never shows the featured badge.
        binding.badges.textViewIsFeatured.isVisible = false
        binding.badges.textViewIsUrgent.isVisible = model.isUrgent

        binding.simpleDraweeViewAd.setImageURI(model.cover)

        binding.textViewNumberOfPhotos.let {
            // For example, 0 pictures hides the counter and 3 shows "3".
            it.isVisible = model.numberOfPictures > 0
            it.text = model.numberOfPictures.toString()
        }
    }

    private fun initActions(
        model: RealEstateBlockUIModel,
        searchBlockUIModel: SearchBlockUIModel,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        binding.frameLayoutContainer.setOnClickListener {
            // The position is read at click time, not bind time, so it stays right after items
            // move.
            onListingItemClickListener.onContainerClick(searchBlockUIModel, bindingAdapterPosition)
        }

        binding.imageViewAddAdToFavorite.setOnClickListener { view: View ->
            val newIsBookmarked = model.isBookmarked.not()
            model.isBookmarked = newIsBookmarked
            binding.imageViewAddAdToFavorite.isActivated = newIsBookmarked
            onListingItemClickListener.onBookmarkClick(
                newIsBookmarked,
                searchBlockUIModel,
                bindingAdapterPosition,
                view
            )
        }
    }

    companion object {

        /**
         * attachToRoot is false because the RecyclerView attaches the row itself.
         */
        fun getBinding(parent: ViewGroup) = ListingRealestateDefaultAdBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }
}
