/*
 * Binds a featured vehicle ad block in a listing: text fields, badges, the bookmark toggle, a
 * "seen" highlight and a horizontal image pager that snaps one page at a time. bind checks the
 * block and model types, fills the views through initViews, wires clicks through initActions, and
 * only replaces the pager adapter when a different block arrives, using current to compare.
 * PagerAdapter turns the ad's images into pages, and each PagerItemViewHolder loads its image with
 * Coil and shows the labels and pagination for its position.
 */
package fr.ixvator.libraries.listing.vehicle.viewholders.legacy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import fr.ixvator.listing.adapter.viewHolder.ui.TapForwardedToTarget
import fr.ixvator.libraries.listing.vehicle.ListingVehicleBlockUIModel
import fr.ixvator.libraries.listing.vehicle.R
import fr.ixvator.libraries.listing.vehicle.databinding.ListingVehicleFeaturedAdItemLegacyBinding
import fr.ixvator.libraries.listing.vehicle.databinding.ListingVehicleFeaturedAdLegacyBinding
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalFractionLinearLayoutManager
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalMiddleSpacing
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.SearchBlockUIModel

@Deprecated("Remove after Search x AdView rewrite")
@StabilityInferred(parameters = 0)
internal class LegacyListingVehicleFeaturedViewHolder(
    private val binding: ListingVehicleFeaturedAdLegacyBinding,
    private val isAdIdAlreadySeen: (String) -> Boolean
) :
    AbstractListingViewHolder(binding.root) {

    private val selectableContainer: FrameLayout get() = binding.frameLayoutContainer
    private val context: Context = itemView.context

    private var current: SearchBlockUIModel.FeaturedAdBlockUIModel? = null
    /**
     * Has no backing field: the seen flag is stored as the container's selected state, so a
     * state-list background can draw it.
     */
    private var isAlreadySeen
        get() = selectableContainer.isSelected
        set(value) {
            selectableContainer.isSelected = value
        }

    companion object {
        fun getBinding(parent: ViewGroup) = ListingVehicleFeaturedAdLegacyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    /**
     * The pager setup runs once per holder, not per bind, so decorations and snap helpers are not
     * added again when the holder is recycled.
     */
    init {
        with(binding.recyclerViewPager) {
            setHasFixedSize(true)
            PagerSnapHelper().attachToRecyclerView(this)
            addItemDecoration(
                HorizontalMiddleSpacing(
                    context,
                    R.dimen.listing_vehicle_featured_ad_item_spacing
                )
            )
            setOnTouchListener(TapForwardedToTarget(binding.frameLayoutContainer))
            layoutManager = HorizontalFractionLinearLayoutManager(
                this.context,
                R.fraction.listing_vehicle_featured_ad_image_width_ratio
            )
        }
    }

    /**
     * Any block type other than FeaturedAdBlockUIModel, or any non-null model other than
     * FeaturedAd, throws with the index and adapter position so the bad row can be found.
     */
    override fun bind(
        blockUIModel: BlockUIModel,
        index: Int,
        onListingItemClickListener: OnListingItemClickListener
    ) {
        if (blockUIModel !is SearchBlockUIModel.FeaturedAdBlockUIModel)
            throw IllegalArgumentException(
                "Unexpected blockUIModel: $blockUIModel at index:$index and " +
                    "bindingAdapterPosition:$bindingAdapterPosition"
            )

        val model = blockUIModel.model

        binding.frameLayoutContainer.visibility = if (model == null) View.GONE else View.VISIBLE

        // A null model hides the row and returns early, so the listeners, the pager adapter and
        // current keep whatever the previous bind left.
        if (model == null) return

        if (model !is ListingVehicleBlockUIModel.FeaturedAd)
            throw IllegalArgumentException(
                "Unexpected model: $model at index:$index and " +
                    "bindingAdapterPosition:$bindingAdapterPosition"
            )

        initViews(model)
        initActions(model, blockUIModel, onListingItemClickListener)
        // Recomputed on every bind so a recycled holder does not keep the previous ad's selected
        // state.
        isAlreadySeen = isAdIdAlreadySeen(model.adId)

        // Rebinding an equal block keeps the existing adapter and therefore the page the user had
        // swiped to; a new block resets the pager to its first image.
        if (current != blockUIModel) {
            binding.recyclerViewPager.adapter = PagerAdapter(model)
        }
        current = blockUIModel
    }

    fun initViews(model: ListingVehicleBlockUIModel.FeaturedAd) = binding.run {
        titleTextView.text = model.title
        locationTextView.text = model.location
        priceTextView.text = formatPriceText(context, PageContext.SEARCH_RESULTS, model.price)
        proBadgeTextView.visibility = if (model.isPro) View.VISIBLE else View.GONE
        addToFavoriteImageView.isActivated = model.isBookmarked
        // Skips the drawable's state-change animation, so a recycled holder shows the bookmark
        // state at once instead of animating from the previous ad's state.
        addToFavoriteImageView.drawable.jumpToCurrentState()
        badgeView.visibility =
            if (model.isSecuredPayment || model.isSerenityPack) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Serenity pack wins when both flags are set. When neither flag is set, the text is still
        // set to the secured payment string but the badge stays hidden.
        badgeView.text = context.getString(
            if (model.isSerenityPack)
                R.string.listing_vehicle_serenity_pack
            else
                R.string.listing_vehicle_secured_payment
        )
        multiContentTextView.text = model.multiContent
    }

    /**
     * The listeners read bindingAdapterPosition when the click happens, not at bind time, so they
     * report the row's current position even if items have moved since.
     */
    fun initActions(
        model: ListingVehicleBlockUIModel,
        blockUIModel: SearchBlockUIModel,
        onListingItemClickListener: OnListingItemClickListener
    ) = binding.run {
        binding.frameLayoutContainer.setOnClickListener {
            onListingItemClickListener.onContainerClick(blockUIModel, bindingAdapterPosition)
        }
        addToFavoriteImageView.setOnClickListener {
            // Flips the flag on the model object itself, so a later bind of the same model reads
            // the new value in initViews, and the listener receives the new state.
            val isBookmarked = !model.isBookmarked
            model.isBookmarked = isBookmarked
            addToFavoriteImageView.isActivated = isBookmarked
            onListingItemClickListener.onBookmarkClick(
                isBookmarked,
                blockUIModel,
                bindingAdapterPosition,
                it
            )
        }
    }

    internal class PagerAdapter(val model: ListingVehicleBlockUIModel.FeaturedAd) :
        RecyclerView.Adapter<PagerItemViewHolder>() {

        // A single null entry keeps one placeholder page when the ad has no image
        private val items =
            model.images
                .takeIf { it.isNotEmpty() }
                ?.toList() ?: listOf(null)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PagerItemViewHolder(
                binding = ListingVehicleFeaturedAdItemLegacyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(holder: PagerItemViewHolder, position: Int) {
            // Each page gets the total count so it can render its own "position of count" label.
            holder.bind(model, items[position], position, itemCount)
        }

        override fun getItemCount() = items.size
    }

    internal class PagerItemViewHolder(
        private val binding: ListingVehicleFeaturedAdItemLegacyBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The uri is null only for the placeholder page that PagerAdapter creates when the ad has
         * no images.
         */
        fun bind(
            model: ListingVehicleBlockUIModel.FeaturedAd,
            uri: String?,
            position: Int,
            count: Int
        ) {
            with(binding) {
                val context = imageViewAd.context
                Coil.imageLoader(context).enqueue(
                    ImageRequest.Builder(context)
                        .data(uri)
                        .target(imageViewAd)
                        .apply {
                            // The placeholder shows while the request loads. The corner radius
                            // comes from getDimension, which returns pixels for the current screen
                            // density.
                            placeholder(fr.ixvator.listing.R.drawable.listing_ic_place_holder_white)
                            transformations(
                                RoundedCornersTransformation(
                                    radius =
                                        binding.root.context.resources
                                            .getDimension(
                                                fr.ixvator.design.R.dimen.design_shape_small
                                            )
                                )
                            )
                        }
                        .build()
                )

                // The urgent label is shown only on the first page, and only for urgent ads; the
                // featured label below follows the same first-page rule.
                isUrgentTextView.visibility = if (model.isUrgent && position == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                featuredTextView.visibility = if (position == 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // A count of 0 or 1 shows just "1". For 3 images on the second page (position 1),
                // the format string gets 2 and 3.
                paginationTextView.text =
                    if (count in 0..1) {
                        "1"
                    } else {
                        binding.root.context.resources.getString(
                            R.string.listing_vehicle_pager_pagination,
                            position + 1,
                            count
                        )
                    }
            }
        }
    }
}
