/*
 * Turns the filter sheet's selected ad into one listing event. The code looks up the matching
 * AdItem and calls onAdOpened. It then emits a SearchEvent for real-estate categories, or a
 * ListingEvent built from the item's swipe index for all others.
 */
package app.mapsearch

import androidx.lifecycle.viewModelScope
import app.category3.AdItem
import app.ui.support.FilterSheet
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MapSearchStateCollector2(
    private val session: FilterSheet,
    private val viewModel: MapSearchViewModel,
) {

    suspend fun collect(scope: CoroutineScope) {
        val eventChannel = viewModel.listingConfigEvents
        val selectedAdId = session.getState().getSelectedAdId()
        // adItem is null when there is no listing or no block matches. The safe cast also drops
        // blocks that are not AdItems.
        val adItem = viewModel.listing?.blocks?.find {
            it is AdItem && it.ad.id == selectedAdId
        } as? AdItem

        // onAdOpened runs on viewModelScope and is not awaited, so it still runs when the method
        // returns early below.
        viewModel.viewModelScope.launch { viewModel.onAdOpened() }

        val searchRequest = viewModel.searchRequest ?: return

        val isRealEstate = viewModel.mapSearchRepository
            .isRealEstateCategory(searchRequest.getCategoryId())

        // This branch uses the selected id even if no AdItem matched, and always uses referrer
        // index 0.
        if (isRealEstate) {
            eventChannel.emit(
                SearchEvent(
                    adId = selectedAdId,
                    searchRequestModel = searchRequest,
                    adReferrerInfo = viewModel.buildAdReferrerInfo(0),
                )
            )
        } else {
            val currentAd = adItem ?: return
            val adReferrerInfo = viewModel.buildAdReferrerInfo(currentAd.swipeIndex)
            val listingConfig = viewModel.mapSearchRepository.buildListingConfiguration()

            eventChannel.emit(
                ListingEvent(
                    searchRequestModel = searchRequest,
                    configuration = listingConfig,
                    adReferrerInfo = adReferrerInfo,
                )
            )
        }
    }
}
