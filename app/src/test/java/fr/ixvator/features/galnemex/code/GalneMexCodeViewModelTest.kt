/*
 * Checks the state GalneMexCodeViewModel reports after certifying an email or phone code. The fake
 * credentials use case answers the two code callbacks: an email challenge of "ok" succeeds, any
 * other fails with TooManyRequest, and the phone callback always fails with Network. Each certify
 * call is checked straight after it returns, so its outcome is already in state.value, with
 * loading stopped and an event set. onEventConsumed puts the state back to DEFAULT.
 */
package fr.ixvator.features.galnemex.code

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.credentials.CredentialsUseCase
import fr.ixvator.usecases.credentials.entities.emailcodecallback.EmailCodeCallbackFailure
import fr.ixvator.usecases.credentials.entities.emailcodecallback.EmailCodeCallbackSuccess
import fr.ixvator.usecases.credentials.entities.phonenumbercodecallback.PhoneNumberCodeCallbackFailure
import fr.ixvator.usecases.credentials.entities.phonenumbercodecallback.PhoneNumberCodeCallbackSuccess
import fr.ixvator.usecases.credentials.entities.policies.Policies
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GalneMexCodeViewModelTest {

    private val credentials = object : CredentialsUseCase {
        override suspend fun initEmail(email: String, credentialId: String) = TODO()
        // "ok" gives success; "bad" in the tests, or any other challenge, gives TooManyRequest.
        override suspend fun emailCodeCallback(authRequestId: String, challenge: String) =
            if (challenge == "ok") ResultOf.Success(EmailCodeCallbackSuccess) else ResultOf.Failure(EmailCodeCallbackFailure.TooManyRequest)
        override suspend fun initPassword(password: String, credentialId: String) = TODO()
        override suspend fun initPhoneNumber(phoneNumber: String, areaCode: String, credentialId: String) = TODO()
        override suspend fun phoneNumberCodeCallback(requestId: String, challenge: String) =
            ResultOf.Failure(PhoneNumberCodeCallbackFailure.Network)
        override suspend fun submitPolicies(policies: Policies, credentialId: String) = TODO()
    }

    /**
     * A fresh view model for each test, since JUnit creates a new test instance per test.
     */
    private val viewModel = GalneMexCodeViewModel(SavedStateHandle(), credentials)

    @Test
    fun `a certified email ends the loading with a success event, consumed back to none`() {
        viewModel.certifyEmail("r1", "ok")
        assertEquals(GalneMexCodeState(isLoading = false, event = GalneMexCodeState.Event.CertifySuccess), viewModel.state.value)

        viewModel.onEventConsumed()
        assertEquals(GalneMexCodeState.DEFAULT, viewModel.state.value)
    }

    @Test
    fun `a failed certification of the email or the phone number gives its error event`() {
        viewModel.certifyEmail("r1", "bad")
        assertEquals(GalneMexCodeState.Event.TooManyRequestError, viewModel.state.value.event)

        // Same view model: the network error replaces the earlier TooManyRequest event, and
        // loading is off again.
        viewModel.certifyPhoneNumber("r2", "1234")
        assertEquals(GalneMexCodeState(isLoading = false, event = GalneMexCodeState.Event.NetworkError), viewModel.state.value)
    }

    @Test
    fun `a certified phone number ends the loading with a success event`() {
        // Kotlin delegation reuses the shared fake and overrides only the phone callback so that
        // it succeeds.
        val phoneCertified = GalneMexCodeViewModel(
            SavedStateHandle(),
            object : CredentialsUseCase by credentials {
                override suspend fun phoneNumberCodeCallback(requestId: String, challenge: String) =
                    ResultOf.Success(PhoneNumberCodeCallbackSuccess)
            },
        )
        phoneCertified.certifyPhoneNumber("r2", "1234")
        // Success on the phone path yields the same state as success on the email path.
        assertEquals(GalneMexCodeState(isLoading = false, event = GalneMexCodeState.Event.CertifySuccess), phoneCertified.state.value)
    }
}
