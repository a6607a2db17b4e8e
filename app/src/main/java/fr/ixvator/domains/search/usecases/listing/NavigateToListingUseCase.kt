/*
 * Chooses, from a search request, whether to show the listing or the map.
 */
package fr.ixvator.domains.search.usecases.listing

import fr.ixvator.core.search.SearchRequestModel

interface NavigateToListingUseCase {
    operator fun invoke(model: SearchRequestModel): SearchListingNavigation
}
