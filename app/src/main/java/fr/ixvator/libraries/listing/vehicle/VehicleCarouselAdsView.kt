/*
 * Hosts a horizontal, snapping RecyclerView carousel of vehicle ads. Every constructor calls
 * initPager, which sets up snapping, spacing and a fractional-width layout manager. bind hands the
 * ad list to a PagerAdapter and swaps in a new adapter only when the list's string form changes.
 * Each PagerItemViewHolder fills the card views, wires the click callbacks and applies the seen
 * mask. A bookmark tap flips isBookmarked on the shared ad model itself before notifying the
 * caller.
 */
package fr.ixvator.libraries.listing.vehicle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.FractionRes
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.vehicle.databinding.ListingVehicleCarouselAdBinding
import fr.ixvator.libraries.listing.vehicle.databinding.ListingVehicleCarouselAdsBinding
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalFractionLinearLayoutManager
import fr.ixvator.listing.adapter.viewHolder.ui.HorizontalMiddleSpacing
import fr.ixvator.listing.extensions.setupMaskAlreadySeen

class VehicleCarouselAdsView : FrameLayout {

    /**
     * Property initializers run before each secondary constructor's body, so binding already
     * exists when initPager is called.
     */
    private val binding = ListingVehicleCarouselAdsBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        initPager()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initPager()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initPager()
    }

    private fun initPager() {
        binding.carouselAdsPager.apply {
            setHasFixedSize(true)
            // The snap helper makes a fling settle on a single item instead of stopping between
            // cards.
            PagerSnapHelper().attachToRecyclerView(this)
            addItemDecoration(HorizontalMiddleSpacing(this.context, fr.ixvator.design.R.dimen.design_spacing_margin_medium))
        }
        // This replaces the layout manager, so item widths come from the fraction resource rather
        // than any layout manager set in XML.
        setPagerItemRatio(R.fraction.listing_vehicle_carousel_pager_item_ratio)
    }

    private fun setPagerItemRatio(@FractionRes fractionId: Int) {
        binding.carouselAdsPager.layoutManager = HorizontalFractionLinearLayoutManager(binding.root.context, fractionId)
    }

    fun bind(carouselUiModel: VehicleCarouselUiModel) {
        binding.carouselAdsPager.apply {
            val currentAdapter = adapter
            // A matching list keeps the current adapter, which avoids rebinding every card when
            // bind is called again with equivalent data.
            if (currentAdapter !is PagerAdapter || currentAdapter.shouldUpdateAdapter(carouselUiModel.ads)) {
                adapter = PagerAdapter(carouselUiModel.ads)
            }
        }
    }

    class PagerAdapter(val ads: List<VehicleCarouselAdUiModel>) : RecyclerView.Adapter<PagerAdapter.PagerItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerItemViewHolder {
            val binding = ListingVehicleCarouselAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PagerItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PagerItemViewHolder, position: Int) {
            holder.bind(ads[position])
        }

        override fun getItemCount(): Int = ads.size

        // Compares the string forms of the old and new ad lists
        fun shouldUpdateAdapter(newAds: List<VehicleCarouselAdUiModel>): Boolean {
            // A data class toString covers every constructor property, so a difference in any of
            // them, such as price or isSeen, returns true.
            return newAds.toString() != ads.toString()
        }

        class PagerItemViewHolder(private val binding: ListingVehicleCarouselAdBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(adUiModel: VehicleCarouselAdUiModel) {
                initViews(adUiModel)
                initActions(adUiModel)
                isAlreadySeen = adUiModel.isSeen
            }

            fun initViews(adUiModel: VehicleCarouselAdUiModel) = with(binding) {
                // A null price produces empty text rather than the string "null".
                textViewAdPrice.text = adUiModel.price?.toString().orEmpty()
                textViewAdTitle.text = adUiModel.title
                textViewAdLocation.text = adUiModel.location
                multiContentTextView.text = adUiModel.multiContent
                imageViewAddAdToFavorite.setBookmarked(adUiModel.isBookmarked)
                simpleDraweeViewAd.setImageURI(adUiModel.cover)
                // A count of 0 hides the indicator, and a count of 5 shows it with the text "5".
                adViewGalleryIndicator.visibility = if (adUiModel.photosSize == 0) View.GONE else View.VISIBLE
                adViewGalleryIndicator.text = adUiModel.photosSize.toString()
                adViewGalleryIndicator
            }

            fun initActions(adUiModel: VehicleCarouselAdUiModel) = with(binding) {
                // A click on the whole card container runs onAddClick.
                frameLayoutContainer.setOnClickListener {
                    adUiModel.onAddClick()
                }
                imageViewAddAdToFavorite.setOnClickListener {
                    // The flag is written back to the model before the animation and callback, so
                    // a later rebind of this holder shows the new state.
                    val isBookmarked = adUiModel.isBookmarked.not()
                    adUiModel.isBookmarked = isBookmarked
                    imageViewAddAdToFavorite.playAnimation(isBookmarked)
                    adUiModel.onBookmarkClick(isBookmarked)
                }
            }

            /**
             * Setting this property forwards the value to the container's seen-mask extension.
             */
            private var isAlreadySeen: Boolean
                get() = selectableContainer.isSelected
                set(value) {
                    selectableContainer.setupMaskAlreadySeen(value)
                }

            private val selectableContainer: FrameLayout
                get() = binding.frameLayoutContainer
        }
    }
}
