/*
 * Fills a card for a featured real estate ad: price, title, location, badges, a bookmark toggle
 * and a horizontally snapping image carousel. bind checks that the block and its inner model have
 * the expected types. It then fills the text views through initViews and wires the clicks through
 * initActions. It also marks the container as selected when the ad id was already seen. The
 * carousel adapter is replaced only when the block differs from the one bound last. PagerAdapter
 * turns the ad's image list into pages, and PagerItemViewHolder binds each page with badges and a
 * pagination label.
 */
package fr.ixvator.libraries.listing.realestate.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.listing.adapter.viewHolder.ui.TapForwardedToTarget
import fr.ixvator.libraries.listing.realestate.ListingRealEstateFormatter
import fr.ixvator.libraries.listing.realestate.R
import fr.ixvator.libraries.listing.realestate.RealEstateBlockUIModel
import fr.ixvator.libraries.listing.realestate.databinding.ListingRealestateFeaturedAdBinding
import fr.ixvator.libraries.listing.realestate.databinding.ListingRealestateFeaturedAdItemBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalFractionLinearLayoutManager
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalMiddleSpacing
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel.FeaturedAdBlockUIModel

/**
 * A [RecyclerView.ViewHolder] that contains the featured ad item view.
 *
 * It is the legacy version, with the previous design.
 *
 * TODO : Remove after Search x AdView rewrite
 */
@Deprecated("Remove after Search x AdView rewrite")
internal class LegacyFeaturedAdViewHolder(
    private val binding: ListingRealestateFeaturedAdBinding,
    private val isAdIdAlreadySeen: (String) -> Boolean,
) : AbstractListingViewHolder(binding.root) {

    /**
     * Last block bound, compared by equality in bind so that rebinding an equal block keeps the
     * existing carousel adapter instead of rebuilding its pages.
     */
    private var current: FeaturedAdBlockUIModel? = null

    private val selectableContainer: FrameLayout
        get() = binding.frameLayoutContainer

    /**
     * The container's selected state carries the already-seen flag; how it looks is left to the
     * layout's drawables.
     */
    private fun setAlreadySeen(isSeen: Boolean) {
        selectableContainer.isSelected = isSeen
    }

    /**
     * Runs once per holder, so the carousel's snapping, spacing, touch handling and layout manager
     * are set up once and reused by every later bind.
     */
    init {
        binding.recyclerViewPager.apply {
            setHasFixedSize(true)
            PagerSnapHelper().attachToRecyclerView(this)
            addItemDecoration(HorizontalMiddleSpacing(context, R.dimen.listing_realestate_featured_ad_item_spacing))
            // Touches on the carousel go through TapForwardedToTarget, built with the container,
            // so a tap on a page can reach the container click listener set in initActions.
            setOnTouchListener(TapForwardedToTarget(binding.frameLayoutContainer))
            layoutManager = HorizontalFractionLinearLayoutManager(
                context = context,
                sizeRateRes = R.fraction.listing_realestate_featured_ad_image_width_ratio,
            )
        }
    }

    /**
     * Throws IllegalArgumentException for any block other than FeaturedAdBlockUIModel, or any
     * inner model other than FeaturedAd; the message carries both the given index and the live
     * adapter position.
     */
    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener,
    ) {
        when (blockUIModel) {
            is FeaturedAdBlockUIModel -> {
                // Hidden when there is no ad available
                val model = blockUIModel.model
                binding.frameLayoutContainer.apply {
                    isVisible = model != null
                }
                // On a null model the bind stops after hiding the container, so click listeners
                // and current keep whatever the previous bind left.
                if (model == null) return

                when (model) {
                    is RealEstateBlockUIModel.FeaturedAd -> {
                        initViews(model)
                        initActions(model, blockUIModel, onListingItemClickListener)
                        setAlreadySeen(isAdIdAlreadySeen(model.adId))

                        // Example: when the same block is bound again after an item change,
                        // current equals it, so the pager keeps its adapter and pages; a different
                        // block gets a fresh PagerAdapter.
                        when {
                            current != blockUIModel -> {
                                binding.recyclerViewPager.adapter = PagerAdapter(model)
                            }
                        }
                        current = blockUIModel
                    }

                    else -> {
                        val position = bindingAdapterPosition
                        throw IllegalArgumentException("Unexpected model: $model at index:$index and bindingAdapterPosition:$position")
                    }
                }
            }

            else -> {
                val position = bindingAdapterPosition
                throw IllegalArgumentException("Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$position")
            }
        }
    }

    /**
     * Returns the bookmark ImageView only because it is the value of the final apply; bind ignores
     * the result.
     */
    private fun initViews(model: RealEstateBlockUIModel.FeaturedAd): ImageView = with(itemView.context) {
        // A null formatted price hides the price view and clears its text, so a recycled card
        // shows no stale price.
        ListingRealEstateFormatter.format(model.price, this)
            ?.let {
                binding.textViewAdPrice.isVisible = true
                binding.textViewAdPrice.text = it
            }
            ?: run {
                binding.textViewAdPrice.isVisible = false
                binding.textViewAdPrice.text = null
            }
        // Visibility follows canDisplayPricePerSquareMeters alone, while the text is written only
        // when pricePerSquareMeters is non-null.
        binding.textViewAdPricePerSquareMeter.isVisible = model.canDisplayPricePerSquareMeters
        model.pricePerSquareMeters?.let {
            binding.textViewAdPricePerSquareMeter.text =
                getString(R.string.listing_realestate_price_per_square_meter, it)
        }

        // isInvisible keeps the label's space in the layout, unlike the pro badge below, which
        // uses isGone and frees its space.
        binding.textViewAdImmoNeuf.isInvisible = !model.isNew
        binding.textViewAdTitle.text = model.title
        binding.textViewAdLocation.text = model.location
        binding.textViewAdPublicationDate.text = model.publicationDate
        binding.textViewAdProBadge.isGone = !model.isPro
        binding.imageViewAddAdToFavorite.apply {
            isActivated = model.isBookmarked
            // Skips the drawable's state transition so a recycled card shows the bookmark state at
            // once instead of animating to it.
            drawable.jumpToCurrentState()
        }
    }

    /**
     * Listeners are replaced on every bind; bindingAdapterPosition is read at click time, so the
     * reported index is the holder's position when the tap happens.
     */
    private fun initActions(
        model: RealEstateBlockUIModel,
        blockUIModel: SearchBlockUIModel,
        onListingItemClickListener: OnListingItemClickListener,
    ) = with(binding) {
        frameLayoutContainer.setOnClickListener {
            onListingItemClickListener.onContainerClick(
                blockUIModel = blockUIModel,
                index = bindingAdapterPosition,
            )
        }
        // Flips isBookmarked on the model itself, so a later bind of the same model shows the new
        // state; the listener receives the new value.
        imageViewAddAdToFavorite.setOnClickListener { view ->
            val newBookmarkState = !model.isBookmarked
            model.isBookmarked = newBookmarkState
            imageViewAddAdToFavorite.isActivated = newBookmarkState
            onListingItemClickListener.onBookmarkClick(
                bookmark = newBookmarkState,
                blockUIModel = blockUIModel,
                index = bindingAdapterPosition,
                view = view,
            )
        }
    }

    /**
     * Adapter of ViewHolders that contain pages of featured ad.
     */
    private class PagerAdapter(
        private val model: RealEstateBlockUIModel.FeaturedAd,
    ) : RecyclerView.Adapter<PagerItemViewHolder>() {

        /**
         * An empty image list becomes a single null entry, so one page is still shown. Example:
         * three images give three pages, and none gives one page with a null uri.
         */
        private val items: List<String?> =
            model.images.takeIf { it.isNotEmpty() }?.toList() ?: listOf(null)

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): PagerItemViewHolder = PagerItemViewHolder(
            ListingRealestateFeaturedAdItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

        override fun onBindViewHolder(
            holder: PagerItemViewHolder,
            position: Int,
        ) {
            // Passes the page count so each page can build its own pagination label.
            holder.bind(model, items[position], position, itemCount)
        }
    }

    /**
     * [RecyclerView.ViewHolder] that contains an item of the featured ad carousel.
     */
    private class PagerItemViewHolder(
        private val binding: ListingRealestateFeaturedAdItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds views.
         *
         * @param model The ad item model.
         * @param uri The uri of the image to display.
         * @param position The position of the page in the adapter.
         * @param itemCount The adapter item count.
         */
        fun bind(model: RealEstateBlockUIModel.FeaturedAd, uri: String?, position: Int, itemCount: Int) = with(binding) {
            // Badges are only shown on the first page
            badges.root.isGone = position != 0
            // The featured label is always visible inside the badges, but the whole badge row is
            // hidden on every page except position 0.
            badges.textViewIsFeatured.isVisible = true
            badges.textViewIsUrgent.isGone = !model.isUrgent

            simpleDraweeViewAd.setImageURI(uri)
            // Example: with 0 or 1 pages the label is "1"; at position 1 of 3 the string resource
            // gets 2 and 3.
            textViewPagination.text = if (itemCount in 0..1) {
                "1" // Displaying "1" to indicate that it is the 1st picture of 1.
            } else {
                root.context.resources.getString(R.string.listing_realestate_pager_pagination, position + 1, itemCount)
            }
        }
    }

    companion object {
        /**
         * Inflates with the parent only for layout parameters and does not attach, leaving
         * attachment to RecyclerView.
         */
        fun getBinding(parent: ViewGroup) = ListingRealestateFeaturedAdBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
    }
}
