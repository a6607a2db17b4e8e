/*
 * Binds a search-results featured ad block into a grid cell, with a horizontal image pager that
 * snaps one page at a time. A block with no model shows a placeholder, and any other block fills
 * the title, price, sale status, location, date, badges, bookmark icon and already-seen mask. The
 * listing adapter calls bind again on recycled holders, so bind resets the root click listener on
 * each call. It rebuilds the pager adapter only when the block differs from the one held in
 * current. Bookmark taps change the block's bookmark model and report the new state to the
 * listener, and getBinding inflates the layout the constructor takes.
 */
package fr.ixvator.libraries.listing.bdc.viewholders

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.listing.adapter.viewHolder.ui.TapForwardedToTarget
import fr.ixvator.libraries.listing.bdc.BDCBlockUIModel
import fr.ixvator.libraries.listing.bdc.R
import fr.ixvator.libraries.listing.bdc.TransactionStatus
import fr.ixvator.libraries.listing.bdc.databinding.ListingBdcFeaturedAdItemBinding
import fr.ixvator.libraries.listing.bdc.databinding.ListingBdcGridFeaturedBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalFractionLinearLayoutManager
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalMiddleSpacing
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

internal open class LegacyListingBDCGridFeaturedViewHolder(
    private val binding: ListingBdcGridFeaturedBinding,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val isTablet: Boolean
) : AbstractListingViewHolder(binding.root) {

    /**
     * Last block bound with a real model, compared by equality in bind so that rebinding an equal
     * block keeps the existing pager adapter and its current page.
     */
    private var current : SearchBlockUIModel.FeaturedAdBlockUIModel? = null

    private val context: Context = itemView.context
    /**
     * Resolved on the first icon lookup and then reused for the holder's lifetime; first is the
     * selected drawable, second the unselected one.
     */
    private val bookmarkIconsRes: Pair<Drawable, Drawable> by lazy {
        with(ListingResources(context)) {
            selectedBookmarkDrawable to unselectedBookmarkDrawable
        }
    }

    /**
     * Pager setup runs once per holder rather than per bind, because holders are recycled across
     * many blocks.
     */
    init {
        with(binding.recyclerViewPager) {
            setHasFixedSize(true)
            PagerSnapHelper()
                .attachToRecyclerView(this)
            addItemDecoration(HorizontalMiddleSpacing(context, R.dimen.listing_bdc_featured_ad_item_spacing))
            setOnTouchListener(TapForwardedToTarget(binding.frameLayoutContainer))
            layoutManager = HorizontalFractionLinearLayoutManager(this.context, R.fraction.listing_bdc_featured_ad_image_width_ratio)
        }
    }

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Throws IllegalArgumentException naming the index and adapter position if the adapter
        // routes a block of another type here.
        require(blockUIModel is SearchBlockUIModel.FeaturedAdBlockUIModel) { "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition" }
        showPlaceHolder(isTablet, blockUIModel.model == null)
        // Cleared before the placeholder early return so a placeholder cell does not keep the
        // click listener of a block bound earlier.
        binding.root.setOnClickListener(null)
        // A placeholder block binds nothing else and leaves current unchanged.
        if(blockUIModel.model == null) return
        require(blockUIModel.model is BDCBlockUIModel) { "Unexpected blockUIModel.model: ${blockUIModel.model} at index:$index and bindingAdapterPosition:$bindingAdapterPosition" }

        val bdcBlockUIModel: BDCBlockUIModel = blockUIModel.model as BDCBlockUIModel
        with(binding) {
            floatingIconTextView.text = bdcBlockUIModel.title
            floatingIconTextView.setIconVisible(bdcBlockUIModel.isBoosterPackIconVisible)
            priceTextView.text = formatPriceText(context, PageContext.SEARCH_RESULTS, bdcBlockUIModel.priceModel)
            transactionTextView.isVisible = bdcBlockUIModel.transactionStatus != TransactionStatus.NONE
            // SOLD and PENDING each get a label and NONE gets no text, matching the visibility set
            // just above.
            transactionTextView.text = when (bdcBlockUIModel.transactionStatus) {
                TransactionStatus.SOLD -> context.getString(R.string.listing_bdc_sold)
                TransactionStatus.PENDING -> context.getString(R.string.listing_bdc_pending)
                TransactionStatus.NONE -> null
            }
            // Invisible rather than gone, so a sold ad keeps the same cell height with its
            // location and date hidden.
            locationTextView.isInvisible = bdcBlockUIModel.transactionStatus == TransactionStatus.SOLD
            date.isInvisible = bdcBlockUIModel.transactionStatus == TransactionStatus.SOLD
            if (bdcBlockUIModel.transactionStatus != TransactionStatus.SOLD) {
                locationTextView.text = bdcBlockUIModel.locationText
                date.text = bdcBlockUIModel.formattedDate
            }
            proBadgeTextView.isVisible = bdcBlockUIModel.isPro
            // The shipping badge appears only when the model asks for it and the ad has no sold or
            // pending status.
            shippableBadge.isVisible = bdcBlockUIModel.isShippableBadgeVisible && bdcBlockUIModel.transactionStatus == TransactionStatus.NONE

            setupBookmarkIcon(blockUIModel, index, onListingItemClickListener)

            setupMaskAlreadySeen(adObreRiaUseCase.isAdAlreadySeen(bdcBlockUIModel.adId))


            binding.root.setOnClickListener {
                onListingItemClickListener.onContainerClick(blockUIModel, index)
            }
        }

        // For example, binding block A, then A again, keeps the pager where it was, while binding
        // B swaps in a new adapter that starts at page one.
        if(current != blockUIModel) {
            binding.recyclerViewPager.adapter =
                PagerAdapter(bdcBlockUIModel)
        }
        current = blockUIModel
    }

    private fun showPlaceHolder(isTablet: Boolean, showPlaceHolder : Boolean) {

        binding.mainContent.isVisible = !showPlaceHolder
        binding.placeholder.isVisible = showPlaceHolder
        // Reassigning layoutParams makes the view apply the new height; a phone placeholder
        // collapses to 0, while a tablet placeholder keeps WRAP_CONTENT and stays visible.
        binding.root.layoutParams = binding.root.layoutParams.apply {
            height =    if(showPlaceHolder && !isTablet){
                            0
                        } else {
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        }
        }
    }

    private fun setupBookmarkIcon(
        blockUIModel: SearchBlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Relies on bind having already required the model to be a BDCBlockUIModel.
        val bdcBlockUIModel = blockUIModel.model as BDCBlockUIModel
        with(binding.bookmarkImageView) {
            isVisible = bdcBlockUIModel.bookmarkModel.handleBookmark
            // When bookmarking is not handled, the icon is hidden and neither the drawable nor the
            // click listener is set.
            if (!isVisible) return
            setImageDrawable(getBookmarkIcon(bdcBlockUIModel.bookmarkModel.isBookmarked))
            setOnClickListener {
                // toggle returns the new state, and the same captured model is changed, so a later
                // bind of this block shows the toggled icon.
                val isBookmarked = bdcBlockUIModel.bookmarkModel.toggle()
                setImageDrawable(getBookmarkIcon(isBookmarked))
                onListingItemClickListener.onBookmarkClick(isBookmarked, blockUIModel, index, itemView)
            }
        }
    }

    private fun getBookmarkIcon(isBookmarked: Boolean): Drawable =
        if (isBookmarked) bookmarkIconsRes.first else bookmarkIconsRes.second

    /**
     * The mask is inflated from its ViewStub only the first time an already-seen ad is bound.
     * After that it is found by id, and later binds just switch its visibility.
     */
    private fun setupMaskAlreadySeen(isAdAlreadySeen: Boolean) {
        binding.run {
            val maskAlreadySeenView = frameLayoutContainer.findViewById<View?>(R.id.maskAlreadySeenView)

            if (maskAlreadySeenView != null) {
                maskAlreadySeenView.isVisible = isAdAlreadySeen
            } else if (isAdAlreadySeen) {
                maskAlreadySeenViewStub.inflate().apply {
                    isVisible = true
                }
            }
        }
    }

    private class PagerItemViewHolder(private val binding: ListingBdcFeaturedAdItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds one image page, where item is the image URL or null for the single placeholder
         * page.
         */
        fun bind(
            bdcBlockUIModel: BDCBlockUIModel,
            item: String?,
            position: Int,
            itemCount: Int
        ) {
            binding.run {
                simpleDraweeViewAd.setImageURI(item)
                // The urgent and featured labels appear only on the first page.
                isUrgentTextView.isVisible = bdcBlockUIModel.isUrgentIconVisible && position == 0
                featuredTextView.isVisible = position == 0
                // With 0 or 1 items the label is simply "1"; otherwise, for example, position 2 of
                // 5 formats the pagination string with 3 and 5.
                paginationTextView.text = if (itemCount in 0..1) "1" else binding.root.context.resources.getString(
                    R.string.listing_bdc_pager_pagination,
                    position + 1,
                    itemCount
                )
            }
        }
    }

    /**
     * Holds one ad's images as pages and passes the whole model down so each page can choose its
     * labels.
     */
    private class PagerAdapter(private val bdcBlockUIModel : BDCBlockUIModel) : RecyclerView.Adapter<PagerItemViewHolder>() {

        // A single null url keeps a placeholder page when there is no image
        private val items = bdcBlockUIModel.images.let { images -> if (images.isEmpty()) listOf(null) else images.toList() }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PagerItemViewHolder = ListingBdcFeaturedAdItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let { PagerItemViewHolder(it) }

        /**
         * itemCount is items.size, so an ad without images reports one page.
         */
        override fun onBindViewHolder(holder: PagerItemViewHolder, position: Int) =
            holder.bind(bdcBlockUIModel, items[position], position, itemCount)

        override fun getItemCount(): Int = items.size
    }

    companion object {
        /**
         * Inflates without attaching to the parent, as RecyclerView needs for item views, and
         * gives the binding this holder's constructor takes.
         */
        fun getBinding(parent: ViewGroup): ListingBdcGridFeaturedBinding =
            ListingBdcGridFeaturedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    }
}
