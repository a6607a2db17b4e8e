/*
 * Checks the address suggestions of the split payment form view model, which come from
 * GetAddressSuggestionsUseCase over a fake LocationRepository. The fake answers suggestion
 * requests through a lambda supplied by each test. Every other repository method throws
 * UnsupportedOperationException, so any call to them fails the test.
 */
package fr.ixvator.features.selectpaymentmethod.ui.split

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.location.LocationResponse
import fr.ixvator.repositories.location.LocationRepository
import fr.ixvator.repositories.location.model.ApiLocationError
import fr.ixvator.usecases.paymentusecase.GetAddressSuggestionsUseCase
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplitPaymentFormViewModelTest {

    private class FakeLocationRepository(private val suggestions: (String) -> Single<List<String>>) : LocationRepository {
        override fun getLocationSuggestions(input: String) = suggestions(input)
        override fun getGeoCodedLocation(address: String): Single<LocationResponse> = throw UnsupportedOperationException()
        override suspend fun getLocationDetails(address: String): ResultOf<LocationResponse, ApiLocationError> =
            throw UnsupportedOperationException()
        override fun getReversedGeoCodedLocation(latitude: Double, longitude: Double): Single<LocationResponse> =
            throw UnsupportedOperationException()
    }

    @Test
    fun `typing an address suggests at most five addresses for it`() {
        val viewModel = SplitPaymentFormViewModel(
            GetAddressSuggestionsUseCase(FakeLocationRepository { input -> Single.just((1..7).map { "$it $input" }) }),
        )

        viewModel.onAddressInputChange("rue de Paris")

        // The state is read straight after the input change, with no looper idling in between.
        assertEquals((1..5).map { "$it rue de Paris" }, viewModel.suggestedAddressesState.value)
    }

    @Test
    fun `a failed lookup suggests nothing`() {
        val viewModel = SplitPaymentFormViewModel(
            GetAddressSuggestionsUseCase(FakeLocationRepository { Single.error(IOException("offline")) }),
        )

        viewModel.onAddressInputChange("rue")

        assertEquals(emptyList<String>(), viewModel.suggestedAddressesState.value)
    }
}
