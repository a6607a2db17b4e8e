/*
 * Drives SearchAddressViewModel through a real LocationUseCase backed by an in-memory repository
 * that records suggestion queries and fails on "fail". Each input is followed by 400 ms of virtual
 * main-looper time so any delayed fetch has run before state is read. Short input is kept in state
 * without a fetch, a normal query fills suggestions, and an error clears them and sets a generic
 * error. The clear icon empties the query without a new fetch.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.features.pickupdropoffpointdetailsmap.models.SearchAddressError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.location.LocationResponse
import fr.ixvator.repositories.location.LocationRepository
import fr.ixvator.repositories.location.model.ApiLocationError
import fr.ixvator.usecases.locationusecase.LocationUseCase
import io.reactivex.rxjava3.core.Single
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchAddressViewModelTest {

    /**
     * Every input passed to getLocationSuggestions, in call order; the assertions use it to prove
     * which queries reached the repository.
     */
    private val queries = mutableListOf<String>()

    private val repository = object : LocationRepository {
        override fun getLocationSuggestions(input: String): Single<List<String>> {
            queries += input
            // Suggestions are derived from the input, e.g. "Paris" gives "Paris 1" and "Paris 2",
            // so the test can tell which query produced the list.
            return if (input == "fail") Single.error(IllegalStateException()) else Single.just(listOf("$input 1", "$input 2"))
        }

        // Only suggestions are exercised here; the other members throw, so any unexpected call
        // fails the test.
        override fun getGeoCodedLocation(address: String): Single<LocationResponse> = throw UnsupportedOperationException()

        override suspend fun getLocationDetails(address: String): ResultOf<LocationResponse, ApiLocationError> =
            throw UnsupportedOperationException()

        override fun getReversedGeoCodedLocation(latitude: Double, longitude: Double): Single<LocationResponse> =
            throw UnsupportedOperationException()
    }

    private val viewModel = SearchAddressViewModel(SavedStateHandle(), LocationUseCase(repository))

    private fun type(query: String) {
        viewModel.onAddressInputChanged(query)
        // Advances the Robolectric main looper by 400 ms of fake time, running every task posted
        // with a delay up to that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    @Test
    fun `short queries are not fetched, others give suggestions or a generic error, and the icon clears the query`() {
        // Three characters including the trailing space still trigger no fetch, yet the raw text
        // is kept as the query.
        type("ab ")
        assertEquals(emptyList<String>(), queries)
        assertEquals("ab ", viewModel.searchAddressUiState.value.query)

        type("Paris")
        assertEquals(listOf("Paris"), queries)
        assertEquals(listOf("Paris 1", "Paris 2"), viewModel.searchAddressUiState.value.suggestions)

        type("fail")
        assertEquals(SearchAddressError.Generic, viewModel.searchAddressUiState.value.error)
        assertEquals(emptyList<String>(), viewModel.searchAddressUiState.value.suggestions)

        // After clearing, the recorded queries are still only "Paris" and "fail", so the empty
        // query reaches no fetch.
        viewModel.onAddressInputIconClicked()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals("", viewModel.searchAddressUiState.value.query)
        assertEquals(listOf("Paris", "fail"), queries)
    }
}
