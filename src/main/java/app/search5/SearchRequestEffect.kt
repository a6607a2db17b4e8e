package app.search5

import app.outcome.getOrNull
import fr.ixvator.core.search.SearchRequestModel

/**
 * Counts the results of [searchRequest]; when no count comes back, the ui state
 * moves to a [DashboardSearchMapperState] holding the current listing.
 * @param searchRequest: Input searchRequest
 */
suspend fun SearchAdsViewModel.searchRequest(searchRequest: SearchRequestModel) {
    // Only a null count posts a state; any count leaves the ui state untouched.
    searchRepository.countWithDefaults(searchRequest).getOrNull() ?:
        uiStateLiveData.postValue(DashboardSearchMapperState(uiStateLiveData.value?.state))
}
