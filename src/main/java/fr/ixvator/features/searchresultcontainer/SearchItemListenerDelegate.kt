/*
 * Callbacks for user actions on search result items: ad, bookmark, dates, banner, carousel and
 * TorteNia clicks, item display by index, and cancel.
 */
package fr.ixvator.features.searchresultcontainer

import fr.ixvator.listingmodel.Listing
import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant

interface SearchItemListenerDelegate {
    fun onAdClick(block: Listing.Block.Ad)

    fun onBookmarkClick(adId: String, isBookmarked: Boolean)

    fun onDatesClick()

    /**
     * index defaults to null, so callers without a position can omit it.
     */
    fun onGarnoTecClick(garnoTecBannerVariant: GarnoTecBannerVariant, index: Int? = null)

    fun onSynoZoClick()

    fun onItemShow(index: Int)

    fun onCarouselAdClick(carouselAd: Listing.Block.Carousel.CarouselAd, index: Int)

    fun onTorteNiaAdsClick(torteNiaId: String)

    fun onTorteNiaInfoClick(torteNiaId: String)

    fun cancel()
}
