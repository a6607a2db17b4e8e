/*
 * Shows a featured ad block in a listing grid, with a horizontal pager of the ad's images. The
 * outer holder fills title, price, transaction state, badges, bookmark and an already-seen mask
 * from a BDCBlockUIModel. bind checks the block types, switches between placeholder and main
 * content, fills the views, and builds a new pager adapter only when the block differs from the
 * one kept in current. A bookmark click toggles the model's state, swaps the icon from a lazily
 * loaded pair of drawables and reports the change to the listener.
 */
package fr.ixvator.libraries.listing.bdc.viewholders.legacy

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.listing.adapter.viewHolder.ui.TapForwardedToTarget
import fr.ixvator.libraries.listing.bdc.BDCBlockUIModel
import fr.ixvator.libraries.listing.bdc.R
import fr.ixvator.libraries.listing.bdc.TransactionStatus
import fr.ixvator.libraries.listing.bdc.databinding.ListingBdcFeaturedAdItemLegacyBinding
import fr.ixvator.libraries.listing.bdc.databinding.ListingBdcGridFeaturedLegacyBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalFractionLinearLayoutManager
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalMiddleSpacing
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel.FeaturedAdBlockUIModel
import fr.ixvator.usecases.adseenhistory.AdObreRiaUseCase

internal open class LegacyListingBDCGridFeaturedViewHolder(
    private val binding: ListingBdcGridFeaturedLegacyBinding,
    private val adObreRiaUseCase: AdObreRiaUseCase,
    private val isTablet: Boolean
) : AbstractListingViewHolder(binding.root) {

    /**
     * Binds one image page of the pager; the urgent and featured labels appear only on the first
     * page.
     */
    class PagerItemViewHolder constructor(
        private val binding: ListingBdcFeaturedAdItemLegacyBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: BDCBlockUIModel, uri: String?, position: Int, count: Int) {
            binding.simpleDraweeViewAd.setImageURI(uri)

            // The urgent label needs both the model flag and the first page, so later pages never
            // show it.
            binding.isUrgentTextView.isVisible = model.isUrgentIconVisible && position == 0
            binding.featuredTextView.isVisible = (position == 0)
            // A count of 0 or 1 shows a bare "1"; otherwise the position is shown one-based, e.g.
            // position 2 of count 5 formats the string with 3 and 5.
            binding.paginationTextView.text = if (count in 0..1) {
                "1"
            } else {
                val pagination =
                    binding.root.context.resources.getString(
                        R.string.listing_bdc_pager_pagination,
                        position + 1,
                        count
                    )
                pagination
            }
        }
    }

    class PagerAdapter(val model: BDCBlockUIModel) :
        RecyclerView.Adapter<PagerItemViewHolder>() {
        /**
         * An empty image list becomes a single null entry, so the pager still has one page with no
         * image URI and pagination reads "1".
         */
        private val items = if (model.images.isEmpty()) listOf(null) else model.images.toList()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            PagerItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ListingBdcFeaturedAdItemLegacyBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return PagerItemViewHolder(
                binding
            )
        }

        override fun onBindViewHolder(holder: PagerItemViewHolder, position: Int) {
            // itemCount is the padded list size, so the count passed for pagination is never 0.
            holder.bind(model, items[position], position, itemCount)
        }

        override fun getItemCount() = items.size
    }

    private val context: Context = itemView.context

    /**
     * Loaded on the first icon lookup; first holds the selected bookmark drawable, second the
     * unselected one.
     */
    private val bookmarkIconsRes by lazy {
        ListingResources(context).let { listingResources ->
            (listingResources.selectedBookmarkDrawable to listingResources.unselectedBookmarkDrawable)
        }
    }

    /**
     * Last block bound with a non-null model; bind compares against it with equals to decide
     * whether the pager adapter must be replaced.
     */
    private var current: FeaturedAdBlockUIModel? = null

    init {
        binding.recyclerViewPager.apply {
            setHasFixedSize(true)

            // Makes each fling settle on a single page.
            PagerSnapHelper().attachToRecyclerView(this)
            addItemDecoration(
                HorizontalMiddleSpacing(
                    context,
                    R.dimen.listing_bdc_featured_ad_item_spacing
                )
            )

            // Touches on the pager go to a TapForwardedToTarget built with the container view that
            // carries the already-seen mask.
            setOnTouchListener(TapForwardedToTarget(binding.frameLayoutContainer))
            layoutManager = HorizontalFractionLinearLayoutManager(
                context,
                R.fraction.listing_bdc_featured_ad_image_width_ratio_legacy
            )
        }
    }

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Fails with IllegalArgumentException, naming the index and adapter position, when another
        // block type reaches this holder.
        require(blockUIModel is FeaturedAdBlockUIModel) { "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition" }

        val model = blockUIModel.model
        // The click listener is cleared before the null check, so a placeholder never keeps a
        // recycled view's previous handler.
        showPlaceHolder(isTablet, model == null)
        binding.root.setOnClickListener(null)
        // With a null model the method returns here, so current keeps its previous value.
        if (model == null) {
            return
        }

        require(model is BDCBlockUIModel) { "Unexpected blockUIModel.model: $model at index:$index and bindingAdapterPosition:$bindingAdapterPosition" }

        with(binding) {
            floatingIconTextView.text = model.title
            floatingIconTextView.isIconVisible = model.isBoosterPackIconVisible
            priceTextView.text = formatPriceText(
                context = context,
                pageContext = PageContext.SEARCH_RESULTS,
                priceModel = model.priceModel
            )
            transactionTextView.isVisible =
                (model.transactionStatus != TransactionStatus.NONE)
            // Every status is handled; NONE gives null text, and the view is already hidden in
            // that case.
            transactionTextView.text = when (model.transactionStatus) {
                TransactionStatus.SOLD -> context.getString(R.string.listing_bdc_sold)
                TransactionStatus.PENDING ->
                    context.getString(R.string.listing_bdc_pending)
                TransactionStatus.NONE -> null
            }
            // isInvisible keeps the space taken by location and date for sold ads, so the layout
            // does not shift.
            locationTextView.isInvisible =
                (model.transactionStatus == TransactionStatus.SOLD)
            date.isInvisible =
                (model.transactionStatus == TransactionStatus.SOLD)
            // For sold ads the old text is left in place, but it is hidden by the lines above.
            if (model.transactionStatus != TransactionStatus.SOLD) {
                locationTextView.text = model.locationText
                date.text = model.formattedDate
            }

            proBadgeTextView.isVisible =
                (model.isPro)
            // The shippable badge needs both its flag and no ongoing or finished transaction.
            shippableBadge.isVisible =
                (model.isShippableBadgeVisible && model.transactionStatus == TransactionStatus.NONE)

            setupBookmarkIcon(
                blockUIModel = blockUIModel,
                index = index,
                onListingItemClickListener = onListingItemClickListener
            )

            // The already-seen state is looked up on each bind from the ad id.
            with(frameLayoutContainer) {
                setupMaskAlreadySeen(
                    isAlreadySeen = adObreRiaUseCase.isAdAlreadySeen(model.adId)
                )
            }
            root.setOnClickListener {
                onListingItemClickListener.onContainerClick(
                    blockUIModel,
                    index
                )
            }

            // Rebinding an equal block keeps the existing adapter and its scroll position; any
            // other block gets a fresh adapter starting at the first image.
            if (current != blockUIModel) {
                recyclerViewPager.adapter = PagerAdapter(model)
            }
        }

        // Only reached when the model is non-null and of the expected type.
        current = blockUIModel
    }

    fun showPlaceHolder(isTablet: Boolean, showPlaceHolder: Boolean) {
        binding.mainContent.isGone = showPlaceHolder
        binding.placeholder.isVisible = showPlaceHolder
        // Content shown gives wrap content; placeholder on a phone (isTablet false) gives height
        // 0; placeholder on a tablet keeps wrap content.
        binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
            // On a phone the placeholder collapses to zero height, on a tablet it wraps its content
            height = if (!showPlaceHolder || isTablet) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                0
            }
        }
    }

    fun setupBookmarkIcon(
        blockUIModel: SearchBlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        // Callers must pass a block whose model is a BDCBlockUIModel, otherwise the cast throws;
        // bind checks this before calling.
        val model = blockUIModel.model as BDCBlockUIModel

        with(binding.bookmarkImageView) {
            isVisible = model.bookmarkModel.handleBookmark
            // The listener is set only when bookmarking is handled for this ad.
            if (isVisible) {
                setImageDrawable(getBookmarkIcon(isBookmarked = model.bookmarkModel.isBookmarked))
                setOnClickListener {
                    // toggle changes the model's bookmark state and returns the new value, which
                    // drives both the icon and the listener call.
                    val newBookmarkState = model.bookmarkModel.toggle()

                    setImageDrawable(getBookmarkIcon(isBookmarked = newBookmarkState))
                    onListingItemClickListener.onBookmarkClick(
                        isBookmarked = newBookmarkState,
                        block = blockUIModel,
                        index = index,
                        itemView = this@LegacyListingBDCGridFeaturedViewHolder.itemView
                    )
                }
            }
        }
    }

    /**
     * True picks the selected drawable, false the unselected one, from the lazily built pair.
     */
    fun getBookmarkIcon(isBookmarked: Boolean): Drawable =
        if (isBookmarked) bookmarkIconsRes.first else bookmarkIconsRes.second

    companion object {
        /**
         * Inflates without attaching to parent, leaving it to the RecyclerView to add the view.
         */
        fun getBinding(parent: ViewGroup): ListingBdcGridFeaturedLegacyBinding {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ListingBdcGridFeaturedLegacyBinding.inflate(layoutInflater, parent, false)
        }
    }
}
