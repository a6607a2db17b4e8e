/*
 * Checks NavigateToListingUseCaseImpl wired to the real MapSearchAvailabilityUseCaseImpl and
 * IsGoogleMapsAvailableUseCase.Impl, with two Providers fixed to the given Play Services and
 * spoofed flags. The map is shown only for categories 66 and 12, and only when Play Services are
 * present and spoofed is false. Any other category, no category, spoofed true or missing Play
 * Services gives the listing.
 */
package fr.ixvator.domains.search.listing

import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.search.usecases.listing.SearchListingNavigation
import fr.ixvator.usecases.googlemaps.IsGoogleMapsAvailableUseCase
import fr.ixvator.usecases.mapsearch.MapSearchAvailabilityUseCaseImpl
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test

class NavigateToListingUseCaseImplTest {

    private fun navigate(playServices: Boolean, spoofed: Boolean, categoryId: String?) =
        NavigateToListingUseCaseImpl(
            MapSearchAvailabilityUseCaseImpl(
                IsGoogleMapsAvailableUseCase.Impl(Provider { playServices }, Provider { spoofed })
            )
        )(SearchRequestModel(category = categoryId?.let { Category(id = it) }))

    @Test
    fun `holiday rentals searches open the map only when Google Maps can be shown`() {
        assertEquals(SearchListingNavigation.ShowMaps, navigate(playServices = true, spoofed = false, categoryId = "66"))
        assertEquals(SearchListingNavigation.ShowMaps, navigate(playServices = true, spoofed = false, categoryId = "12"))
        assertEquals(SearchListingNavigation.ShowListing, navigate(playServices = true, spoofed = false, categoryId = "2"))
        // A search without a category never opens the map.
        assertEquals(SearchListingNavigation.ShowListing, navigate(playServices = true, spoofed = false, categoryId = null))
        // spoofed being true is enough on its own to send category 66 back to the listing.
        assertEquals(SearchListingNavigation.ShowListing, navigate(playServices = true, spoofed = true, categoryId = "66"))
        assertEquals(SearchListingNavigation.ShowListing, navigate(playServices = false, spoofed = false, categoryId = "12"))
    }
}
