/*
 * Binds a featured vehicle ad block in a search listing: it checks the block and model types,
 * fills in text, badges and bookmark state, wires clicks to the listing listener, and marks the
 * container selected when the ad id has already been seen. The ad's images go into a horizontal
 * pager that is set up once in init. Its adapter is replaced only when a block that differs from
 * `current` is bound. The companion's getBinding inflates the layout that callers pass to the
 * constructor.
 */
package fr.ixvator.libraries.listing.vehicle.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.listing.adapter.viewHolder.ui.TapForwardedToTarget
import fr.ixvator.libraries.listing.vehicle.ListingVehicleBlockUIModel
import fr.ixvator.libraries.listing.vehicle.R
import fr.ixvator.libraries.listing.vehicle.databinding.ListingVehicleFeaturedAdBinding
import fr.ixvator.libraries.listing.vehicle.databinding.ListingVehicleFeaturedAdItemBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalFractionLinearLayoutManager
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalMiddleSpacing
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel

@Deprecated(message = "Remove after Search x AdView rewrite")
public class LegacyListingVehicleFeaturedViewHolder(
    private val binding: ListingVehicleFeaturedAdBinding,
    private val isAdIdAlreadySeen: (String) -> Boolean,
) : AbstractListingViewHolder(binding.root) {

    private val context = itemView.context
    private val selectableContainer: FrameLayout
        get() = binding.frameLayoutContainer

    /**
     * The container's selected state is what shows that the ad was already seen.
     */
    private fun setAlreadySeen(isSeen: Boolean) {
        selectableContainer.isSelected = isSeen
    }

    init {
        with(binding.recyclerViewPager) {
            setHasFixedSize(true)
            // Snaps the pager so that it settles on one image page at a time after a scroll or
            // fling.
            PagerSnapHelper().attachToRecyclerView(this)
            addItemDecoration(HorizontalMiddleSpacing(context, R.dimen.listing_vehicle_featured_ad_item_spacing))
            // Touches on the pager go to a TapForwardedToTarget built on the container, the view
            // that carries the container click listener.
            setOnTouchListener(TapForwardedToTarget(binding.frameLayoutContainer))
            layoutManager = HorizontalFractionLinearLayoutManager(
                context,
                R.fraction.listing_vehicle_featured_ad_image_width_ratio,
            )
        }
    }

    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener,
    ) {
        // Any other block type throws IllegalArgumentException, with the index and adapter
        // position in the message to locate the bad row.
        require(blockUIModel is SearchBlockUIModel.FeaturedAdBlockUIModel) {
            "Unexpected blockUIModel: $blockUIModel at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }
        val model = blockUIModel.model
        // A block without a model hides the whole card and returns before anything else is bound,
        // so `current` and the pager keep their previous values.
        binding.frameLayoutContainer.isVisible = model != null
        if (model == null) return

        require(model is ListingVehicleBlockUIModel.FeaturedAd) {
            "Unexpected model: $model at index:$index and bindingAdapterPosition:$bindingAdapterPosition"
        }
        // Texts first, then listeners, then seen state; each call overwrites what a recycled
        // holder showed for a previous ad.
        initViews(model)
        initActions(model, blockUIModel, onListingItemClickListener)
        setAlreadySeen(isAdIdAlreadySeen(model.adId))

        // Compared with equals, so rebinding an equal block keeps the existing adapter and its
        // pages instead of building a new one.
        if (current != blockUIModel) {
            binding.recyclerViewPager.adapter = PagerAdapter(model)
        }

        current = blockUIModel
    }

    /**
     * Last block whose images were handed to the pager; null until the first bind with a non-null
     * model.
     */
    private var current: SearchBlockUIModel.FeaturedAdBlockUIModel? = null

    private fun initViews(model: ListingVehicleBlockUIModel.FeaturedAd) {
        with(binding) {
            titleTextView.text = model.title
            locationTextView.text = model.location
            priceTextView.text = formatPriceText(context, PageContext.SEARCH_RESULTS, model.price)
            proBadgeTextView.isVisible = model.isPro
            addToFavoriteImageView.isActivated = model.isBookmarked
            // Skips any state-change animation on the icon, so a recycled row shows the new
            // bookmark state at once instead of animating from the old ad's state.
            addToFavoriteImageView.drawable.jumpToCurrentState()

            securedPaymentBadge.isVisible = model.isSecuredPayment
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
                // bindingAdapterPosition is read when the click happens, not at bind time, so it
                // reflects where the row is at that moment.
                onListingItemClickListener.onContainerClick(blockUIModel, bindingAdapterPosition)
            }
            addToFavoriteImageView.setOnClickListener {
                // Flips the flag on the shared model object, updates the icon to match, and then
                // reports the new status and the tapped view to the listener.
                val newStatus = model.isBookmarked.not()
                model.isBookmarked = newStatus
                addToFavoriteImageView.isActivated = newStatus
                onListingItemClickListener.onBookmarkClick(newStatus, blockUIModel, bindingAdapterPosition, it)
            }
        }
    }

    /**
     * Shows one page per image entry of the ad and passes the total count to each page for its
     * pagination label.
     */
    private class PagerAdapter(
        private val model: ListingVehicleBlockUIModel.FeaturedAd,
    ) : RecyclerView.Adapter<PagerItemViewHolder>() {

        // A single null entry keeps one placeholder page when the ad has no image
        private val items = model.images.ifEmpty { listOf(null) }.toList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerItemViewHolder {
            val binding = ListingVehicleFeaturedAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PagerItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PagerItemViewHolder, position: Int) {
            holder.bind(model, items[position], position, itemCount)
        }

        override fun getItemCount(): Int {
            return items.count()
        }
    }

    private class PagerItemViewHolder(
        private val binding: ListingVehicleFeaturedAdItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null uri is passed straight to setImageURI, which is the case for the single
         * placeholder page of an ad without images.
         */
        fun bind(
            model: ListingVehicleBlockUIModel.FeaturedAd,
            uri: String?,
            position: Int,
            count: Int,
        ) {
            with(binding) {
                simpleDraweeViewAd.setImageURI(uri)
                // The urgent and featured labels appear only on the first page, so they disappear
                // once the user swipes.
                isUrgentTextView.isVisible = model.isUrgent && position == 0
                featuredTextView.isVisible = position == 0
                // With 3 images, position 1 formats as (2, 3) in the pagination string; with one
                // page or none, the label is just "1".
                paginationTextView.text = when {
                    count in 0..1 -> "1"
                    else -> {
                        root.context.resources.getString(
                            R.string.listing_vehicle_pager_pagination,
                            position + 1,
                            count,
                        )
                    }
                }
            }
        }
    }

    public companion object {
        /**
         * The binding is not attached to parent because the RecyclerView adds the item view
         * itself.
         */
        public fun getBinding(parent: ViewGroup): ListingVehicleFeaturedAdBinding =
            ListingVehicleFeaturedAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
