/*
 * Binds a featured real-estate ad block into a card that holds a horizontally snapping image pager
 * plus price, title, location, date and badge views. bind checks the block and model types, hides
 * the card when the model is null, fills the text views through initViews, wires the card and
 * bookmark clicks through initActions, then applies the already-seen mask. The nested PagerAdapter
 * turns the model's images into pages, and each PagerItemViewHolder shows one image with its
 * pagination text. The holder remembers the last bound block so the pager adapter is rebuilt only
 * when the block changes.
 */
package fr.ixvator.libraries.listing.realestate.viewholders.legacy

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.listing.adapter.viewHolder.ui.TapForwardedToTarget
import fr.ixvator.libraries.listing.realestate.ListingRealEstateFormatter
import fr.ixvator.libraries.listing.realestate.R
import fr.ixvator.libraries.listing.realestate.RealEstateBlockUIModel
import fr.ixvator.libraries.listing.realestate.databinding.ListingRealestateFeaturedAdItemLegacyBinding
import fr.ixvator.libraries.listing.realestate.databinding.ListingRealestateFeaturedAdLegacyBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalFractionLinearLayoutManager
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalMiddleSpacing
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel.FeaturedAdBlockUIModel

@Deprecated(message = "Remove after Search x AdView rewrite")
internal class LegacyFeaturedAdViewHolder(
    private val binding: ListingRealestateFeaturedAdLegacyBinding,
    private val isAdIdAlreadySeen: (String) -> Boolean
) : AbstractListingViewHolder(binding.root) {

    /**
     * Last bound block; bind compares the incoming block with it by equality, so rebinding an
     * equal block keeps the existing pager adapter instead of creating a new one.
     */
    private var current: FeaturedAdBlockUIModel? = null

    init {
        binding.recyclerViewPager.run {

            setHasFixedSize(true)

            // Makes a fling settle on exactly one page.
            PagerSnapHelper().attachToRecyclerView(this)
            addItemDecoration(HorizontalMiddleSpacing(context, R.dimen.listing_realestate_featured_ad_item_spacing))
            // The listener is built around frameLayoutContainer, the same view that receives the
            // card click listener in initActions.
            setOnTouchListener(TapForwardedToTarget(binding.frameLayoutContainer))

            layoutManager = HorizontalFractionLinearLayoutManager(
                context,
                R.fraction.listing_realestate_featured_ad_image_width_ratio
            )
        }
    }

    private val selectableContainer: FrameLayout
        get() = binding.frameLayoutContainer

    /**
     * Read back from the container's isSelected flag; written only through setupMaskAlreadySeen.
     */
    private var isAlreadySeen: Boolean
        get() = selectableContainer.isSelected
        set(value) = selectableContainer.setupMaskAlreadySeen(value)

    override fun bind(blockUIModel: BlockUIModel, index: Int, onListingItemClickListener: OnListingItemClickListener) {
        require(blockUIModel is FeaturedAdBlockUIModel) {
            "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }

        val model = blockUIModel.model

        binding.frameLayoutContainer.isVisible = model != null

        // A null model only hides the card; current and the pager adapter keep their previous
        // values.
        if (model == null) return

        require(model is RealEstateBlockUIModel.FeaturedAd) {
            "Unexpected model: $model at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }

        initViews(model)
        initActions(model, blockUIModel, onListingItemClickListener)

        // Evaluated on every bind, because a recycled holder may still carry the mask state of a
        // different ad.
        isAlreadySeen = isAdIdAlreadySeen(model.adId)

        if (current != blockUIModel) {
            binding.recyclerViewPager.adapter = PagerAdapter(model)
        }

        current = blockUIModel
    }

    /**
     * Returns the bookmark ImageView as the value of the with block.
     */
    fun initViews(model: RealEstateBlockUIModel.FeaturedAd): ImageView = with(binding) {

        val context = itemView.context

        // Price
        with(ListingRealEstateFormatter.format(model.price, context)) {
            // The formatter can yield null; the price view is then hidden and its text cleared.
            textViewAdPrice.isVisible = this != null
            textViewAdPrice.text = this
        }

        // Price per square meter
        textViewAdPricePerSquareMeter.isVisible = model.pricePerSquareMeters != null
        model.pricePerSquareMeters?.let {
            textViewAdPricePerSquareMeter.text = context.getString(R.string.listing_realestate_price_per_square_meter, it)
        }

        // Immo neuf
        textViewAdImmoNeuf.isInvisible = !model.isNew

        // Other text
        textViewAdTitle.text = model.title
        textViewAdLocation.text = model.location
        textViewAdPublicationDate.text = model.publicationDate

        // Pro
        textViewAdProBadge.isVisible = model.isPro

        // Bookmark
        imageViewAddAdToFavorite.isActivated = model.isBookmarked
        // Skips the drawable's state-change animation, so a recycled card does not animate from
        // the previous ad's bookmark state.
        imageViewAddAdToFavorite.drawable.jumpToCurrentState()
        imageViewAddAdToFavorite
    }

    private fun initActions(model: RealEstateBlockUIModel, blockUIModel: SearchBlockUIModel, onListingItemClickListener: OnListingItemClickListener) = with(binding) {
        frameLayoutContainer.setOnClickListener { onListingItemClickListener.onContainerClick(blockUIModel, bindingAdapterPosition) }
        imageViewAddAdToFavorite.setOnClickListener {
            // Flips the flag on the model itself, so a later bind of the same model shows the new
            // state; the icon is updated before the listener receives the new value.
            model.isBookmarked = !model.isBookmarked
            imageViewAddAdToFavorite.isActivated = model.isBookmarked
            onListingItemClickListener.onBookmarkClick(model.isBookmarked, blockUIModel, bindingAdapterPosition, it)
        }
    }

    private class PagerAdapter(val model: RealEstateBlockUIModel.FeaturedAd) : RecyclerView.Adapter<PagerItemViewHolder>() {

        /**
         * An empty image list becomes a single null entry, so the pager always has at least one
         * page: zero images gives items [null], itemCount 1 and pagination "1".
         */
        private val items = model.images.ifEmpty { listOf(null) }.toList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerItemViewHolder {
            val binding = ListingRealestateFeaturedAdItemLegacyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PagerItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PagerItemViewHolder, position: Int) {
            holder.bind(model, items[position], position, itemCount)
        }

        override fun getItemCount() = items.size
    }

    private class PagerItemViewHolder(private val binding: ListingRealestateFeaturedAdItemLegacyBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: RealEstateBlockUIModel.FeaturedAd, uri: String?, position: Int, count: Int) {
            with(binding) {
                // The badge row appears only on the first page.
                badges.root.isVisible = position == 0

                badges.textViewIsFeatured.isVisible = true
                badges.textViewIsUrgent.isVisible = model.isUrgent

                simpleDraweeViewAd.setImageURI(uri)
                // With 2 or more pages, the third of five pages passes 3 and 5 to the pagination
                // string.
                textViewPagination.text = when (count) {
                    0, 1 -> "1"
                    else -> root.context.resources.getString(R.string.listing_realestate_pager_pagination, position + 1, count) // pages are 1-based
                }
            }
        }

    }

    companion object {
        /**
         * Inflated without attaching to the parent; the RecyclerView attaches the view itself.
         */
        fun getBinding(parent: ViewGroup) = ListingRealestateFeaturedAdLegacyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
