/*
 * Binds an ad to the featured list row, which shows the price, title, location, date and pro
 * badge, and hands the images and bookmarking to the images view. bind fills the text views, sets
 * the row click and the already-seen mask. It then gives the images view a model built from the ad
 * when that view implements ListingImagesInterface. The ad learns of bookmark changes only through
 * the callback passed to that model.
 */
package fr.ixvator.libraries.listing.realestate.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.libraries.listing.realestate.AdUiModel
import fr.ixvator.libraries.listing.realestate.ListingRealEstateFormatter
import fr.ixvator.libraries.listing.realestate.R
import fr.ixvator.libraries.listing.realestate.databinding.ListingRealestateFeaturedAdBinding
import fr.ixvator.listing.extensions.setupMaskAlreadySeen
import fr.ixvator.listing.ui.featured.images.ListingImagesInterface

@StabilityInferred(parameters = 0)
class FeaturedAdViewHolder private constructor(
    private val binding: ListingRealestateFeaturedAdBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val selectableContainer: FrameLayout
        get() = binding.frameLayoutContainer

    /**
     * Backed only by the container view: reading returns its selected flag, and writing goes
     * through setupMaskAlreadySeen.
     */
    private var isAlreadySeen: Boolean
        get() = selectableContainer.isSelected
        set(value) = selectableContainer.setupMaskAlreadySeen(isSeen = value)

    constructor(parent: ViewGroup) : this(
        ListingRealestateFeaturedAdBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    fun bind(model: AdUiModel) {
        initViews(model)
        initActions(model)
        isAlreadySeen = model.isSeen

        val images = binding.images
        // Images are bound only when the images view implements ListingImagesInterface; otherwise
        // this step is skipped.
        if (images is ListingImagesInterface) {
            val context = itemView.context
            val res = context.resources
            // The height is resolved to pixels here, while the ratio is passed as a fraction
            // resource id rather than a value. The callback ignores its last two arguments and
            // forwards only the new bookmark state to the ad.
            images.bind(
                binding.frameLayoutContainer,
                model.toImagesModel(
                    imageHeightInPx = res.getDimensionPixelSize(R.dimen.listing_realestate_default_ad_image_height),
                    imageRatioFraction = R.fraction.listing_realestate_featured_ad_item_ratio
                ) { isBookmarked, _, _ ->
                    model.onBookmarkClick(isBookmarked)
                }
            )
        }
    }

    private fun initViews(adUiModel: AdUiModel) = with(binding) {
        val context = itemView.context

        val formattedPrice =
            ListingRealEstateFormatter.format(adUiModel.price, context)
        textViewAdPrice.isVisible = formattedPrice != null
        textViewAdPrice.text = formattedPrice

        // Unlike the standard row, a missing price per square meter is always GONE here, with no
        // tablet case.
        textViewAdPricePerSquareMeter.visibility =
            if (adUiModel.pricePerSquareMeters != null) View.VISIBLE else View.GONE
        adUiModel.pricePerSquareMeters?.let {
            textViewAdPricePerSquareMeter.text = context.getString(
                R.string.listing_realestate_price_per_square_meter, it
            )
        }

        textViewAdImmoNeuf.visibility =
            if (adUiModel.isNew) View.VISIBLE else View.INVISIBLE
        textViewAdTitle.text = adUiModel.title
        textViewAdLocation.text = adUiModel.location
        // The publication date is always set, since this row has no top ad or pro store cases.
        textViewAdPublicationDate.text = adUiModel.publicationDate
        textViewAdProBadge.visibility = if (adUiModel.isPro) View.VISIBLE else View.GONE
    }

    /**
     * Only the whole-row click is set here; bookmarking goes through the images callback set in
     * bind.
     */
    private fun initActions(adUiModel: AdUiModel) = with(binding) {
        frameLayoutContainer.setOnClickListener {
            adUiModel.onAddClick()
        }
    }

    companion object {
        val viewType = R.layout.listing_realestate_featured_ad
    }
}
