package fr.ixvator.usecases.mapsearch

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.usecases.googlemaps.IsGoogleMapsAvailableUseCase
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MapSearchBannerUseCaseTest {

    private fun useCase(mapsAvailable: Boolean = true) =
        MapSearchBannerUseCase(object : IsGoogleMapsAvailableUseCase { override fun invoke() = mapsAvailable })

    private fun search(categoryId: String, vararg locations: LocationModel) = SearchRequestModel(
        category = Category(categoryId),
        locations = locations.toList(),
    )

    private val results = listOf(Ad(id = "1"))
    private val brittany = LocationModel.Region("Bretagne", "6")

    @Test
    fun `the map banner shows for a holiday rental search in one place with results`() {
        assertTrue(useCase().show(search("66", brittany), results))
        assertTrue(useCase().show(search("12"), results))
    }

    @Test
    fun `no banner without maps, with two places, without results or outside holiday rentals`() {
        assertFalse(useCase(mapsAvailable = false).show(search("66"), results))
        assertFalse(useCase().show(search("66", brittany, LocationModel.Region("Normandie", "4")), results))
        assertFalse(useCase().show(search("66"), emptyList()))
        assertFalse(useCase().show(search("2"), results))
    }
}
