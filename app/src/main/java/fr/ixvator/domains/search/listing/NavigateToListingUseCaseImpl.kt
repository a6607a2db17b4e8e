/*
 * Chooses which search results screen to open for a request: maps when the injected availability
 * check accepts it, otherwise the plain listing.
 */
package fr.ixvator.domains.search.listing

import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.search.usecases.listing.NavigateToListingUseCase
import fr.ixvator.domains.search.usecases.listing.SearchListingNavigation
import fr.ixvator.usecases.mapsearch.MapSearchAvailabilityUseCase
import javax.inject.Inject

class NavigateToListingUseCaseImpl @Inject constructor(
    private val isMapSearchAvailable: MapSearchAvailabilityUseCase
) : NavigateToListingUseCase {

    override fun invoke(model: SearchRequestModel): SearchListingNavigation {
        // The check runs on the whole request model, so its rules alone decide.
        return if (isMapSearchAvailable(model)) {
            SearchListingNavigation.ShowMaps
        } else SearchListingNavigation.ShowListing
    }
}
