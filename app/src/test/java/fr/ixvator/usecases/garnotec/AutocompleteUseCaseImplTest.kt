/*
 * Checks the autocomplete use case over a fake location repository: geocoding turns the repository
 * answer into a LocationModel, and suggestions come from an Rx Single that the use case reads from
 * a coroutine. Null entries are dropped, and a Single that errors gives an empty list rather than
 * an exception.
 */
package fr.ixvator.usecases.garnotec

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.location.LocationResponse
import fr.ixvator.repositories.location.LocationRepository
import fr.ixvator.repositories.location.model.ApiLocationError
import fr.ixvator.usecases.locationusecase.model.LocationModel
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AutocompleteUseCaseImplTest {

    private class FakeRepository(private val suggestions: Single<List<String>>) : LocationRepository {
        /**
         * Whatever input is typed, the preset Single is returned, so each test controls the
         * suggestions directly.
         */
        override fun getLocationSuggestions(input: String) = suggestions
        /**
         * Answers with a fixed Paris location that echoes the given address.
         */
        override fun getGeoCodedLocation(address: String): Single<LocationResponse> =
            Single.just(LocationResponse(address = address, city = "Paris", latitude = 48.85, longitude = 2.35, zipcode = "75001"))
        override suspend fun getLocationDetails(address: String): ResultOf<LocationResponse, ApiLocationError> =
            throw UnsupportedOperationException()
        override fun getReversedGeoCodedLocation(latitude: Double, longitude: Double): Single<LocationResponse> =
            throw UnsupportedOperationException()
    }

    @Test
    fun `an address is geocoded, the fields the answer lacks are empty`() = runBlocking {
        val location = AutocompleteUseCaseImpl(FakeRepository(Single.just(emptyList()))).getGeoCodedLocation("1 rue de Rivoli")

        // The address, city, coordinates and zipcode come from the answer; the last three fields
        // are empty strings.
        assertEquals(LocationModel("1 rue de Rivoli", "Paris", 48.85, 2.35, "75001", "", "", ""), location)
    }

    @Test
    fun `suggestions drop null entries and a failed lookup suggests nothing`() = runBlocking {
        // A decoded answer may hold nulls whatever the declared type says.
        @Suppress("UNCHECKED_CAST")
        val decoded = listOf("Paris", null, "Pau") as List<String>
        assertEquals(
            listOf("Paris", "Pau"),
            AutocompleteUseCaseImpl(FakeRepository(Single.just(decoded))).fetchSuggestions("Pa"),
        )
        // An IOException inside the Single gives an empty list rather than a thrown error.
        assertEquals(emptyList<String>(), AutocompleteUseCaseImpl(FakeRepository(Single.error(IOException()))).fetchSuggestions("Pa"))
    }
}
