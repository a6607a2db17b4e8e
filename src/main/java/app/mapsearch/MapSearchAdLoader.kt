/*
 * Turns a tapped ad item into one listing event. Referrer info comes from the item's swipe index.
 * The method stops quietly if the view model has no search request. Real-estate categories emit a
 * SearchEvent, and all other categories go to emitListingConfiguration.
 */
package app.mapsearch

import app.category3.AdItem
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel

class MapSearchAdLoader(
    private val viewModel: MapSearchViewModel,
    private val item: AdItem,
) {

    suspend fun load() {
        val adReferrerInfo = viewModel.buildAdReferrerInfo(item.swipeIndex)
        val searchRequest = viewModel.searchRequest ?: return

        val isRealEstate = viewModel.mapSearchRepository
            .isRealEstateCategory(searchRequest.getCategoryId())

        if (isRealEstate) {
            // requireNotNull throws IllegalArgumentException when the ad has no id, so this branch
            // needs an id to be set.
            viewModel.listingConfigEvents.emit(
                SearchEvent(
                    adId = requireNotNull(item.ad.id),
                    searchRequestModel = searchRequest,
                    adReferrerInfo = adReferrerInfo,
                )
            )
        } else {
            viewModel.emitListingConfiguration(searchRequest, adReferrerInfo)
        }
    }
}
