/*
 * Checks how a geocoded LocationResponse becomes the feature's LocationModel. The fake repository
 * answers every geocoding request with one prepared response. The use case must copy city,
 * coordinates and zipcode, use regionLabel in place of the region code, and keep department. A
 * LocationResponse built from its defaults must map to empty strings and zero coordinates.
 */
package fr.ixvator.features.drasanix.usecases

import fr.ixvator.features.drasanix.models.LocationModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.location.LocationResponse
import fr.ixvator.repositories.location.LocationRepository
import fr.ixvator.repositories.location.model.ApiLocationError
import fr.ixvator.usecases.locationusecase.LocationUseCase
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AutocompleteUseCaseTest {

    private class FakeRepository(private val geocoded: LocationResponse) : LocationRepository {
        /**
         * Suggestions answer an empty list; only geocoding matters in these tests.
         */
        override fun getLocationSuggestions(input: String): Single<List<String>> = Single.just(emptyList())
        override fun getGeoCodedLocation(address: String): Single<LocationResponse> = Single.just(geocoded)
        override suspend fun getLocationDetails(address: String): ResultOf<LocationResponse, ApiLocationError> =
            throw UnsupportedOperationException()
        /**
         * Reverse geocoding and detail lookups throw, so a call to either fails the test.
         */
        override fun getReversedGeoCodedLocation(latitude: Double, longitude: Double): Single<LocationResponse> =
            throw UnsupportedOperationException()
    }

    private fun useCase(geocoded: LocationResponse): AutocompleteUseCase {
        val repository = FakeRepository(geocoded)
        return AutocompleteUseCase(repository, LocationUseCase(repository))
    }

    @Test
    fun `a geocoded address becomes the feature's location, with the region label and empty defaults`() = runBlocking {
        val found = useCase(
            LocationResponse(
                city = "Lyon", latitude = 45.76, longitude = 4.83, zipcode = "69001",
                region = "22", regionLabel = "Rhône-Alpes", department = "Rhône",
            )
        ).getGeoCodedLocation("1 rue Haute, Lyon")
        val bare = useCase(LocationResponse()).getGeoCodedLocation("nowhere")

        // The region code "22" must not appear; the model's fifth field is the label
        // "Rhône-Alpes", and the department comes after it.
        assertEquals(LocationModel("Lyon", 45.76, 4.83, "69001", "Rhône-Alpes", "Rhône"), found)
        // The expected model holds an empty string or 0.0 in every field when the response only
        // has its defaults.
        assertEquals(LocationModel("", 0.0, 0.0, "", "", ""), bare)
    }
}
