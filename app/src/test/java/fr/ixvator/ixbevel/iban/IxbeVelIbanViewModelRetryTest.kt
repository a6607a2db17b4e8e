/*
 * Checks that IxbeVelIbanViewModel recovers after a failed IBAN check. A first load against a
 * failing repository leaves the error state. The repository's answer is then replaced, and onRetry
 * must query it again and show the already-has-IBAN state.
 */
package fr.ixvator.ixbevel.iban

import android.os.Looper
import fr.ixvator.ixbevel.iban.IxbeVelIbanViewModel.IbanState
import fr.ixvator.ixbevel.iban.usecase.IbanUseCase
import fr.ixvator.repositories.ixbevel.iban.IbanRepository
import fr.ixvator.repositories.ixbevel.iban.entities.HasIbanResponse
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IxbeVelIbanViewModelRetryTest {

    /**
     * hasIban is a var so the test can change the answer between the first load and the retry.
     */
    private class FakeRepository(var hasIban: Single<HasIbanResponse>) : IbanRepository {
        override fun hasIban() = hasIban
        /**
         * Throws if reached, because this flow only checks for an IBAN.
         */
        override fun setIban(iban: String): Completable = error("not called")
    }

    @Test
    fun `a retry after a failed check asks again and shows the new answer`() {
        val repository = FakeRepository(Single.error(IllegalStateException("down")))
        val viewModel = IxbeVelIbanViewModel(IbanUseCase(repository))
        viewModel.onScreenLoaded()
        // Runs the work posted to the main looper so the state is set before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(IbanState.Error, viewModel.ibanStates.value)

        // Swapped only after the failure, so the retry state can come only from a new hasIban
        // call.
        repository.hasIban = Single.just(HasIbanResponse(true))
        viewModel.onRetry()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(IbanState.AlreadyHasIban, viewModel.ibanStates.value)
    }
}
