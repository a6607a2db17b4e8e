package fr.ixvator.libraries.listing.realestate.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.realestate.CarouselUiModel
import fr.ixvator.libraries.listing.realestate.R
import fr.ixvator.libraries.listing.realestate.databinding.ListingRealestateCarouselBinding

/**
 * Display a carousel of images with Pro-store information
 */
@StabilityInferred(parameters = 0)
class CarouselAdViewHolder private constructor(
    private val binding: ListingRealestateCarouselBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Create a [CarouselAdViewHolder] by inflating its layout in [parent]
     *
     * @param parent the parent view group
     */
    constructor(parent: ViewGroup) : this(
        ListingRealestateCarouselBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    /**
     * Bind to ViewHolder
     *
     * @param carouselUiModel the [CarouselUiModel]
     */
    fun bind(carouselUiModel: CarouselUiModel) {
        with(binding) {
            // A null shop name or logo clears the view, so a recycled holder does not keep the
            // previous item's name or image.
            proStoreContainerView.storeNameTextView.setText(carouselUiModel.shopName)

            proStoreContainerView.storeImageView.setImageURI(carouselUiModel.shopLogoURI)
            // The carousel gets the whole model rather than only its image list.
            carouselAds.bind(carouselUiModel)
            // Listeners are set again on every bind so the clicks always act on the current model,
            // not a recycled one.
            initActions(carouselUiModel)
        }
    }

    /**
     * Initialize actions
     *
     * @param carouselUiModel the [CarouselUiModel]
     */
    private fun initActions(carouselUiModel: CarouselUiModel) = with(binding) {
        proStoreContainerView.root.setOnClickListener { carouselUiModel.onProStoreClick() }
        showAdsView.root.setOnClickListener { carouselUiModel.onObraRexClick() }
    }

    companion object {
        /**
         * The layout resource id doubles as the adapter view type, which keeps it unique among
         * view types.
         */
        val viewType = R.layout.listing_realestate_carousel_ad
    }
}
