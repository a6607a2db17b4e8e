/*
 * Queues listing configurations for a search results view model and loads a location into a
 * dynamic form's state. The two ad methods read the request model and listing type from the given
 * listing configuration. They combine these with the view model's new-ads separator date and its
 * category inclusion check, then hand the result to the view model's listing events as a pending
 * item keyed by swipe index. The location method first sets the state to unknown, then suspends on
 * the repository and publishes a loaded state.
 */
package app.search2

import app.category3.AdItem
import app.category3.CarouselAdItem
import app.category3.SearchListingConfiguration
import app.deposit.state.LoadedLocationState
import app.deposit.state.UnknownLocationState
import app.dynamicform2.DynamicFormViewModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.searchresultcontainer.SearchResultsContainerViewModel2
import fr.ixvator.listingmodel.ListingConfiguration
import kotlinx.coroutines.flow.update

class ListingConfigLoader {
    /**
     * The configuration is built with both boolean flags false, and the category check uses the
     * request's own category id, so the result depends only on the model and the view model's
     * current values.
     */
    suspend fun loadAd(
        viewModel: SearchResultsContainerViewModel2,
        event: AdItem,
        item: AdReferrerInfo,
        model: SearchListingConfiguration
    ) {
        val liveData = viewModel.listingEvents
        val searchRequestModel = model.searchRequestModel
        val listingType = model.listingType
        liveData.pending(
            ListingConfigurationItem(
                event.swipeIndex,
                ListingConfiguration(
                    searchRequestModel,
                    false,
                    listingType,
                    false,
                    viewModel.newAdsSeparatorDate,
                    viewModel.isCategoryIncluded(searchRequestModel.getCategoryId())
                ),
                item
            )
        )
    }

    /**
     * Builds the same configuration as loadAd; the only difference is that the swipe index comes
     * from a carousel item.
     */
    suspend fun loadCarousel(
        viewModel: SearchResultsContainerViewModel2,
        event: CarouselAdItem,
        searchAdReferrerInfo: AdReferrerInfo,
        model: SearchListingConfiguration
    ) {
        val liveData = viewModel.listingEvents
        val searchRequestModel = model.searchRequestModel
        val listingType = model.listingType
        liveData.pending(
            ListingConfigurationItem(
                event.swipeIndex,
                ListingConfiguration(
                    searchRequestModel,
                    false,
                    listingType,
                    false,
                    viewModel.newAdsSeparatorDate,
                    viewModel.isCategoryIncluded(searchRequestModel.getCategoryId())
                ),
                searchAdReferrerInfo
            )
        )
    }

    suspend fun storeLocation(
        viewModel: DynamicFormViewModel
    ) {
        val stateFlow = viewModel.locationState
        // Reset before the suspending load so observers stop seeing the previous location while
        // the new one is fetched.
        stateFlow.update { UnknownLocationState }

        val dynamicLocation = viewModel.addressRepository.loadLocation()
        val mapState = viewModel.mapStateMapper.map(dynamicLocation)
        // The confidentiality is fetched again on every retry of the state update
        stateFlow.update {
            // A null location yields an empty label, while the mapper still receives the null
            // location to build the map state.
            LoadedLocationState(
                dynamicLocation?.label ?: "",
                mapState,
                viewModel.loadConfidentiality()
            )
        }
    }
}
