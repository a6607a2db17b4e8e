/*
 * Builds the listings flow for given search results, posting a paging success state first, then
 * passing the request model, listing type and consent opt-in to the listing use case.
 */
package fr.ixvator.features.searchresultcontainer

import fr.ixvator.search.model.SearchResults
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import kotlinx.coroutines.flow.first

internal suspend fun SearchItemListenerDelegateImpl.getFlowListings(
    searchResults: SearchResults,
    consentManagementUseCase: ConsentManagementUseCase,
) = run {
    // Suspends until configuration emits; only that first value is used here.
    val listingConfiguration = configuration.first()
    pagingState.postValue(SearchResultsContainerViewModel.PagingState.Success)
    listingUseCase.listingFlow(
        searchResults,
        listingConfiguration.searchRequestModel,
        listingConfiguration.listingType,
        consentManagementUseCase.isConsentPurposeOneOptIn()
    )
}
