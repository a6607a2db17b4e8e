/*
 * Renders one real-estate ad row in a listing and sends its clicks to the listing's click
 * listener. bind checks that the block is a SearchBlockUIModel wrapping a DefaultAd and hides the
 * row when there is no model. Otherwise it fills the views, attaches the click handlers and
 * applies the already-seen mask from the injected predicate. The bookmark flag is stored on the
 * model, so a toggle is still shown when the same model is bound again. getBinding inflates the
 * layout that the constructor expects.
 */
package fr.ixvator.libraries.listing.realestate.viewholders.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import fr.ixvator.libraries.listing.realestate.ListingRealEstateFormatter
import fr.ixvator.libraries.listing.realestate.R
import fr.ixvator.libraries.listing.realestate.RealEstateBlockUIModel
import fr.ixvator.libraries.listing.realestate.databinding.ListingRealestateDefaultAdLegacyBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel

@Deprecated("Remove after Search x AdView rewrite")
class LegacyDefaultAdViewHolder(
    private val binding: ListingRealestateDefaultAdLegacyBinding,
    private val isAdIdAlreadySeen: (String) -> Boolean,
    private val isTablet: Boolean
) : AbstractListingViewHolder(binding.root) {

    private val selectableContainer: FrameLayout inline get() = binding.frameLayoutContainer

    /**
     * The getter reads the container's selected flag, while the setter hands the value to
     * setupMaskAlreadySeen.
     */
    private var isAlreadySeen: Boolean inline
        get() = selectableContainer.isSelected
        set(value) = selectableContainer.setupMaskAlreadySeen(value)

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // A block of any other type throws IllegalArgumentException, with the index and adapter
        // position in the message; after the check blockUIModel is smart-cast.
        require(
            value = blockUIModel is SearchBlockUIModel,
            lazyMessage = { "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition" }
        )
        val model = blockUIModel.model

        // A block without a model hides the whole row and skips all binding; the next bind with a
        // model shows the container again.
        selectableContainer.isVisible = model != null

        if (model == null) return

        require(
            value = model is RealEstateBlockUIModel.DefaultAd,
            lazyMessage = { "Unexpected model: $model at index:$index and bindingAdapterPosition:$bindingAdapterPosition" }
        )

        initViews(model)
        initActions(model = model, blockUIModel = blockUIModel, onListingItemClickListener = onListingItemClickListener)

        // Worked out on every bind because the holder is reused for different ads.
        isAlreadySeen = isAdIdAlreadySeen.invoke(model.adId)
    }

    private fun initViews(model: RealEstateBlockUIModel.DefaultAd): TextView = with(binding) {
        val context = itemView.context

        val price = ListingRealEstateFormatter.format(model.price, context)
        textViewAdPrice.isVisible = price != null
        textViewAdPrice.text = price

        // Tablets use INVISIBLE, which keeps the view's space in the layout; phones use GONE,
        // which collapses it.
        if (isTablet) {
            textViewAdPricePerSquareMeter.isInvisible = model.pricePerSquareMeters == null
        } else {
            textViewAdPricePerSquareMeter.isVisible = model.pricePerSquareMeters != null
        }
        // The text is set only for a non-null value; when the value is null the view is hidden or
        // invisible instead.
        model.pricePerSquareMeters?.let {
            textViewAdPricePerSquareMeter.text =
                context.getString(R.string.listing_realestate_price_per_square_meter, it)
        }
        textViewAdImmoNeuf.isInvisible = !model.isNew
        textViewAdTitle.text = model.title
        textViewAdLocation.text = model.location
        textViewAdPublicationDate.text = model.publicationDate
        textViewAdProBadge.isVisible = model.isPro

        imageViewAddAdToFavorite.apply {
            isActivated = model.isBookmarked
            // Skips the drawable's state-change animation, so a reused row shows the bookmark
            // state at once.
            drawable.jumpToCurrentState()
        }

        badges.textViewIsFeatured.isVisible = false
        badges.textViewIsUrgent.isVisible = model.isUrgent

        simpleDraweeViewAd.setImageURI(model.cover)

        textViewNumberOfPhotos.apply {
            // For example, 0 pictures hides the counter and 3 pictures shows "3".
            isVisible = model.numberOfPictures > 0
            text = model.numberOfPictures.toString()
        }
    }

    private fun initActions(
        model: RealEstateBlockUIModel,
        blockUIModel: SearchBlockUIModel,
        onListingItemClickListener: OnListingItemClickListener
    ) = with(binding) {
        frameLayoutContainer.setOnClickListener {
            // The position is read at click time rather than at bind time.
            onListingItemClickListener.onContainerClick(blockUIModel, bindingAdapterPosition)
        }
        imageViewAddAdToFavorite.setOnClickListener {
            // The model is flipped before the icon and the listener are updated, so a later rebind
            // shows the new state.
            val bookmark = model.isBookmarked.not()
            model.isBookmarked = bookmark
            imageViewAddAdToFavorite.isActivated = bookmark
            onListingItemClickListener.onBookmarkClick(
                bookmark,
                blockUIModel,
                bindingAdapterPosition,
                it
            )
        }
    }

    companion object {
        /**
         * Passing false to attachToRoot leaves attaching the view to the parent to the list.
         */
        fun getBinding(parent: ViewGroup): ListingRealestateDefaultAdLegacyBinding =
            ListingRealestateDefaultAdLegacyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    }
}
