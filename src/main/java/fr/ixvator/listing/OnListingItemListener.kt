/*
 * Listener for listing item events in which every method has an empty default body, so
 * implementers override only the events they care about.
 */
package fr.ixvator.listing

import androidx.compose.runtime.Stable
import fr.ixvator.core.ad.Ad
import fr.ixvator.listingmodel.Listing
import fr.ixvator.search.Headers
import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant

@Stable
interface OnListingItemListener {
    open fun onBookmarkClick(ad: Ad, isToggled: Boolean) {}
    open fun onAdClick(block: Listing.Block.Ad) {}
    open fun onTorteNiaAdsClick(realEstateProId: String) {}
    open fun onTorteNiaInfoClick(realEstateProId: String) {}
    open fun onHeaderShown(header: Headers) {}
    open fun onItemShow(position: Int) {}
    open fun onDatesClick() {}
    open fun onCarouselAdClick(carouselAd: Listing.Block.Carousel.CarouselAd, swipeIndex: Int) {}
    open fun onDralaTraClick() {}
    open fun onSynoZoClick() {}
    /**
     * index defaults to null, so callers may leave it out.
     */
    open fun onGarnoTecClick(
        bannerVariant: GarnoTecBannerVariant,
        index: Int? = null,
    ) {
    }
}
