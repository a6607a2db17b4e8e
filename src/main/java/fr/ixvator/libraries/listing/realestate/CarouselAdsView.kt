/*
 * Shows a horizontally snapping carousel of ad cards inside a FrameLayout. Building the view
 * inflates the layout, attaches a snap helper and a spacing decoration to the inner RecyclerView,
 * and installs a layout manager whose item width comes from a fraction resource. bind replaces the
 * PagerAdapter only when the ad list has changed. Each PagerItemViewHolder fills text, badges, the
 * bookmark icon and the cover from a CarouselAdUiModel, and wires clicks back to that model's
 * callbacks. A bookmark tap flips isBookmarked on the shared model object itself, so the adapter's
 * list keeps the toggled state.
 */
package fr.ixvator.libraries.listing.realestate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.FractionRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.realestate.databinding.ListingRealestateCarouselAdBinding
import fr.ixvator.libraries.listing.realestate.databinding.ListingRealestateCarouselAdsBinding
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalFractionLinearLayoutManager
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalMiddleSpacing
import fr.ixvator.listing.extensions.setupMaskAlreadySeen

/**
 * Custom View that renders a Carousel (with [RecyclerView] + [PagerSnapHelper])
 *
 */
class CarouselAdsView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The layout is inflated with this view as parent, so it attaches directly under the
     * FrameLayout. Because this initializer is declared before the init block, binding is ready
     * when init configures the pager, whichever constructor runs.
     */
    private val binding = ListingRealestateCarouselAdsBinding
        .inflate(LayoutInflater.from(context), this)

    init {
        with(binding.carouselAdsPager) {
            setHasFixedSize(true)
            // The snap helper makes a fling settle on one card at a time instead of stopping
            // between cards.
            PagerSnapHelper().attachToRecyclerView(this)
            addItemDecoration(HorizontalMiddleSpacing(context, fr.ixvator.design.R.dimen.design_spacing_margin_medium))
        }
        // Every constructor ends here, so the pager always starts with the default fraction
        // resource as its item ratio.
        setPagerItemRatio(R.fraction.listing_realestate_carousel_pager_item_ratio)
    }

    /**
     * Change the item ratio of the [fr.ixvator.libraries.listing.realestate.R.layout.listing_realestate_carousel_ad]
     *
     * @param fractionId Fraction xml resource's id (See the example bellow)
     *
     * Example :
     * ```
     * // Fraction 85% of the device width
     * <fraction name="default_pager_item_ratio">
     *      85%
     * </fraction>
     *
     * // Fraction 100% of the device width
     * <fraction name="found_ads_carousel_pager_item_ratio">
     *      100%
     * </fraction>
     * ```
     */
    private fun setPagerItemRatio(@FractionRes fractionId: Int) {
        // Replaces any layout manager set by the inflated layout, so item widths come from the
        // fraction rather than from the XML.
        binding.carouselAdsPager.layoutManager =
            HorizontalFractionLinearLayoutManager(
                context = binding.root.context,
                fractionId = fractionId,
            )
    }

    /**
     * A new adapter is created when none is set yet, when the current one is not a PagerAdapter,
     * or when shouldUpdateAdapter reports a different list. Otherwise the existing adapter and its
     * bound cards are left untouched.
     */
    fun bind(carouselUiModel: CarouselUiModel) {
        val adapter = binding.carouselAdsPager.adapter
        if (adapter !is PagerAdapter || adapter.shouldUpdateAdapter(carouselUiModel.ads)) {
            binding.carouselAdsPager.adapter = PagerAdapter(carouselUiModel.ads)
        }
    }

    /**
     * Adapter of the [CarouselAdsView] pager (See [RecyclerView.setAdapter()]).
     *
     * @property ads (See [fr.ixvator.libraries.listing.realestate.CarouselAdUiModel])
     *
     */
    class PagerAdapter(
        val ads: List<CarouselAdUiModel>,
    ) : RecyclerView.Adapter<PagerAdapter.PagerItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerItemViewHolder {
            val binding = ListingRealestateCarouselAdBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return PagerItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PagerItemViewHolder, position: Int) {
            holder.bind(ads[position])
        }

        /**
         * Get the list's size.
         *
         * @return The list's size.
         */
        override fun getItemCount() = ads.size

        /**
         * Compares the string forms of the two lists. For the data class CarouselAdUiModel, that
         * form includes every constructor property, so a changed title, price or isBookmarked
         * value returns true and triggers a fresh adapter.
         */
        fun shouldUpdateAdapter(newAds: List<CarouselAdUiModel>): Boolean =
            newAds.toString() != ads.toString()

        /**
         * Define the elements of every item in the [RecyclerView]
         *
         */
        @Suppress("VariableNaming")
        class PagerItemViewHolder(
            private val binding: ListingRealestateCarouselAdBinding,
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Define if the view is selected or not.
             *
             * @return If the view is already seen.
             *
             */
            var isAlreadySeen: Boolean
                get() = selectableContainer.isSelected
                set(value) = selectableContainer.setupMaskAlreadySeen(isSeen = value)

            // This is the same container that receives the card click listener in initActions, and
            // it carries the already-seen mask.
            val selectableContainer: FrameLayout
                get() = binding.frameLayoutContainer

            /**
             * Initializes the view and also the actions on the view's elements.
             *
             * @param adUiModel [CarouselAdUiModel]
             *
             */
            fun bind(adUiModel: CarouselAdUiModel) {
                initViews(adUiModel)
                initActions(adUiModel)
                // The seen state is applied on every bind, so a recycled holder drops the mask
                // left from the previous ad.
                isAlreadySeen = adUiModel.isSeen
            }

            /**
             * Fill the view with data from the [adUiModel].
             *
             * @param adUiModel [CarouselAdUiModel]
             *
             */
            fun initViews(adUiModel: CarouselAdUiModel): Unit = with(binding) {
                // The formatter may return null, and in that case the price view is hidden with
                // GONE.
                val pricePrint = ListingRealEstateFormatter.format(
                    price = adUiModel.price,
                    context = itemView.context,
                )
                textViewAdPrice.run {
                    isVisible = pricePrint != null
                    text = pricePrint
                }

                textViewAdPricePerSquareMeter.run {
                    // INVISIBLE rather than GONE keeps the row's space, so cards with and without
                    // a price per square meter line up the same way.
                    visibility =
                        if (adUiModel.pricePerSquareMeters != null) View.VISIBLE else View.INVISIBLE

                    // Text is set only when a value exists. When the value is null, any text from
                    // a previous ad stays on the recycled view but is not shown.
                    adUiModel.pricePerSquareMeters?.let { pricePerSquareMeters ->
                        text =
                            context.getString(
                                R.string.listing_realestate_price_per_square_meter,
                                pricePerSquareMeters,
                            )
                    }
                }

                textViewAdTitle.text = adUiModel.title

                textViewAdLocation.text = adUiModel.location

                // Bookmark
                imageViewAddAdToFavorite.setBookmarked(adUiModel.isBookmarked)

                // Badges
                badges.textViewIsFeatured.isVisible = false
                // The featured badge is always hidden in this carousel, and only the urgent badge
                // follows the model.
                badges.textViewIsUrgent.isVisible = adUiModel.isUrgent

                // Image
                simpleDraweeViewAd.setImageURI(adUiModel.cover)
            }

            /**
             * Initializes the actions for the view's elements.
             *
             * @param adUiModel [CarouselAdUiModel]
             *
             */
            fun initActions(adUiModel: CarouselAdUiModel) = with(binding) {
                frameLayoutContainer.setOnClickListener {
                    // A tap anywhere on the card container forwards to the model's onAddClick, not
                    // to the bookmark logic.
                    adUiModel.onAddClick()
                }

                imageViewAddAdToFavorite.setOnClickListener {
                    // Toggles the flag on the model itself, so a later rebind of this item shows
                    // the new state. For example, false becomes true, and both the animation and
                    // onBookmarkClick then receive true.
                    adUiModel.isBookmarked = !adUiModel.isBookmarked

                    imageViewAddAdToFavorite.playAnimation(adUiModel.isBookmarked)
                    adUiModel.onBookmarkClick(adUiModel.isBookmarked)
                }
            }
        }
    }
}
