/*
 * Drives IxbeVelIbanViewModel against a fake IbanRepository. The first test follows a user without
 * an IBAN: loading, opening the add form, typing a spaced IBAN and validating it. It checks what
 * is sent and the back-press handling. The second test shows that HTTP 424 from setIban maps to
 * the not-eligible result, and that a failing check plus HTTP 500 give the error state and the
 * failure result. After each action the main looper is idled so posted results land before the
 * state values are read.
 */
package fr.ixvator.ixbevel.iban

import android.os.Looper
import fr.ixvator.ixbevel.iban.IxbeVelIbanViewModel.AddIbanResult
import fr.ixvator.ixbevel.iban.IxbeVelIbanViewModel.IbanState
import fr.ixvator.ixbevel.iban.usecase.IbanUseCase
import fr.ixvator.repositories.ixbevel.iban.IbanRepository
import fr.ixvator.repositories.ixbevel.iban.entities.HasIbanResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class IxbeVelIbanViewModelTest {

    /**
     * Returns fixed answers and records in sent each IBAN passed to setIban.
     */
    private class FakeRepository(val hasIban: Single<HasIbanResponse>, val setIban: Completable = Completable.complete()) : IbanRepository {
        val sent = mutableListOf<String>()
        override fun hasIban() = hasIban
        override fun setIban(iban: String) = setIban.also { sent += iban }
    }

    /**
     * Runs everything posted to the main looper so the view model's values are up to date before
     * asserting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun `a user without iban can add one, which is sent without spaces`() {
        val repository = FakeRepository(Single.just(HasIbanResponse(false)))
        val viewModel = IxbeVelIbanViewModel(IbanUseCase(repository))

        viewModel.onScreenLoaded()
        idle()
        assertEquals(IbanState.AddIban, viewModel.ibanStates.value)

        viewModel.onAddIbanClicked()
        idle()
        // Entered with spaces, as a user would see it.
        viewModel.onIbanChanged("FR76 3000 6000 0112 3456 7890 189")
        assertTrue(viewModel.isIbanValid())
        viewModel.onValidateIbanClicked()
        idle()
        // The repository receives the IBAN with every space removed.
        assertEquals(listOf("FR7630006000011234567890189"), repository.sent)
        assertEquals(AddIbanResult.Success, viewModel.addIbanResults.value)

        // The first back press is handled and returns to the add state. The second is not handled,
        // so it returns false.
        assertTrue(viewModel.onBackPressed())
        assertEquals(IbanState.AddIban, viewModel.ibanStates.value)
        assertFalse(viewModel.onBackPressed())
    }

    @Test
    fun `a refused iban or a failed check gives its own result`() {
        // An HTTP 424 error from setIban, with an empty body.
        val notEligible = Completable.error(HttpException(Response.error<Unit>(424, "".toResponseBody())))
        val viewModel = IxbeVelIbanViewModel(IbanUseCase(FakeRepository(Single.just(HasIbanResponse(true)), notEligible)))
        viewModel.onScreenLoaded()
        idle()
        assertEquals(IbanState.AlreadyHasIban, viewModel.ibanStates.value)
        // The short IBAN is reported invalid, yet validating still reaches setIban here, whose 424
        // answer gives the not-eligible result.
        viewModel.onIbanChanged("DE89 3704")
        assertFalse(viewModel.isIbanValid())
        viewModel.onValidateIbanClicked()
        idle()
        assertEquals(AddIbanResult.NotEligibleForIban, viewModel.addIbanResults.value)

        // Both repository calls fail: the check errors and setIban answers HTTP 500.
        val failing = IxbeVelIbanViewModel(
            IbanUseCase(FakeRepository(Single.error(IllegalStateException("down")), Completable.error(HttpException(Response.error<Unit>(500, "".toResponseBody())))))
        )
        failing.onScreenLoaded()
        // Validation is clicked right after loading, before idling, so the results of both calls
        // are delivered in the same idle.
        failing.onValidateIbanClicked()
        idle()
        assertEquals(IbanState.Error, failing.ibanStates.value)
        assertEquals(AddIbanResult.Failure, failing.addIbanResults.value)
    }
}
