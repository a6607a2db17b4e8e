/*
 * Drives the use case's suggestion lookup over a fake location repository that returns a prepared
 * Rx Single and records every query. A successful Single must come back as a Kotlin Result with
 * the suggestions in the repository's order, and the typed text must be passed on unchanged and
 * looked up once. A Single that errors must become a failed Result holding
 * CannotRetrieveLocationException, not an empty list.
 */
package fr.ixvator.features.drasanix.usecases

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.location.LocationResponse
import fr.ixvator.repositories.location.LocationRepository
import fr.ixvator.repositories.location.model.ApiLocationError
import fr.ixvator.usecases.locationusecase.CannotRetrieveLocationException
import fr.ixvator.usecases.locationusecase.LocationUseCase
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AutocompleteUseCaseFetchSuggestionsTest {

    private class FakeRepository(private val suggestions: Single<List<String>>) : LocationRepository {
        /**
         * Records each input in call order, so the test can check that the text is neither changed
         * nor looked up twice.
         */
        val queries = mutableListOf<String>()
        override fun getLocationSuggestions(input: String): Single<List<String>> {
            queries += input
            return suggestions
        }
        /**
         * The other lookups throw, so any call to them fails the test.
         */
        override fun getGeoCodedLocation(address: String): Single<LocationResponse> = throw UnsupportedOperationException()
        override suspend fun getLocationDetails(address: String): ResultOf<LocationResponse, ApiLocationError> =
            throw UnsupportedOperationException()
        override fun getReversedGeoCodedLocation(latitude: Double, longitude: Double): Single<LocationResponse> =
            throw UnsupportedOperationException()
    }

    /**
     * The same fake backs both the use case and the LocationUseCase passed to it.
     */
    private fun useCase(repository: FakeRepository) = AutocompleteUseCase(repository, LocationUseCase(repository))

    @Test
    fun `the typed text is looked up and its suggestions come back in order`() = runBlocking {
        val repository = FakeRepository(Single.just(listOf("1 rue Haute, Lyon", "1 rue Haute, Lille")))
        assertEquals(
            Result.success(listOf("1 rue Haute, Lyon", "1 rue Haute, Lille")),
            useCase(repository).fetchSuggestions("1 rue Haute"),
        )
        assertEquals(listOf("1 rue Haute"), repository.queries)
    }

    @Test
    fun `a failed lookup is a failure that cannot retrieve the location, not an empty list`() = runBlocking {
        val result = useCase(FakeRepository(Single.error(IOException("offline")))).fetchSuggestions("Lyon")
        // Only the exception type is checked; the IOException message from the Single is not
        // compared.
        assertTrue(result.exceptionOrNull() is CannotRetrieveLocationException)
    }
}
