/*
 * Fetches the search results flow for the request model carried by a listing configuration.
 */
package fr.ixvator.features.searchresultcontainer

import fr.ixvator.listingmodel.ListingConfiguration

internal suspend fun SearchItemListenerDelegateImpl.searchResults(listingConfiguration: ListingConfiguration) =
    searchResultsUseCase.flow(listingConfiguration.searchRequestModel)
