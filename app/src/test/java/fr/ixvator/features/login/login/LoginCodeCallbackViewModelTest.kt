/*
 * Drives LoginCodeCallbackViewModel through a real LoginUseCase over a fake repository and checks
 * its state right after onTwoFactorAuthenticationDone. The use case runs on Dispatchers.Unconfined
 * and the fake never suspends, so the state is already final when the call returns. A success
 * becomes a CodeCertified event carrying the cookie and the mapped success kind, and
 * onEventConsumed then returns the state to DEFAULT. A failure ends loading with the matching
 * error event.
 */
package fr.ixvator.features.login.login

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.login.LoginRepository
import fr.ixvator.repositories.login.entities.FinishLoginException
import fr.ixvator.repositories.login.entities.FinishLoginSuccess
import fr.ixvator.repositories.login.entities.LoginException
import fr.ixvator.repositories.login.entities.LoginSuccess
import fr.ixvator.usecases.login.LoginUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginCodeCallbackViewModelTest {

    /**
     * Returns the fixed result given at construction and records the arguments of each finishLogin
     * call. loginUser throws, so any call to it fails the test.
     */
    private class FakeLoginRepository(
        private val result: ResultOf<FinishLoginSuccess, FinishLoginException>,
    ) : LoginRepository {
        val calls = mutableListOf<Triple<String, String, String>>()
        override suspend fun loginUser(email: String, password: String): ResultOf<LoginSuccess, LoginException> =
            throw UnsupportedOperationException()
        override suspend fun finishLogin(requestId: String, challenge: String, secureLoginCookie: String): ResultOf<FinishLoginSuccess, FinishLoginException> {
            calls += Triple(requestId, challenge, secureLoginCookie)
            return result
        }
    }

    /**
     * A fresh, empty SavedStateHandle, so the view model starts with nothing restored.
     */
    private fun viewModel(repository: LoginRepository) =
        LoginCodeCallbackViewModel(LoginUseCase(repository, Dispatchers.Unconfined), SavedStateHandle())

    @Test
    fun `a finished two-factor login is certified with its cookie, and the event is consumed once shown`() {
        val repository = FakeLoginRepository(ResultOf.Success(FinishLoginSuccess.TrustDevice))
        val viewModel = viewModel(repository)

        viewModel.onTwoFactorAuthenticationDone(requestId = "req-1", challenge = "chal-1", secureLoginCookie = "cookie-1")

        // Exactly one call, with the three values in the order passed, shows the view model
        // forwards them unchanged to the repository.
        assertEquals(listOf(Triple("req-1", "chal-1", "cookie-1")), repository.calls)
        assertEquals(
            LoginCodeCallbackState(
                isLoading = false,
                event = LoginCodeCallbackState.Event.CodeCertified(
                    secureLoginCookie = "cookie-1",
                    finishLoginSuccess = LoginCodeCallbackState.Event.CodeCertified.FinishLoginSuccess.TrustDevice,
                ),
            ),
            viewModel.state.value,
        )

        viewModel.onEventConsumed()
        // Consuming the event clears it, and since loading is already off, the whole state equals
        // DEFAULT.
        assertEquals(LoginCodeCallbackState.DEFAULT, viewModel.state.value)
    }

    @Test
    fun `a failed finish stops loading and shows its error`() {
        val viewModel = viewModel(FakeLoginRepository(ResultOf.Failure(FinishLoginException.Unauthorized)))

        viewModel.onTwoFactorAuthenticationDone(requestId = "req-1", challenge = "chal-1", secureLoginCookie = "cookie-1")

        // A repository Unauthorized failure shows up as UnauthorizedError in the screen state,
        // with loading stopped.
        assertEquals(LoginCodeCallbackState(isLoading = false, event = LoginCodeCallbackState.Event.UnauthorizedError), viewModel.state.value)
    }
}
