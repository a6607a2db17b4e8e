/*
 * Runs a verification-code screen. certifyEmail or certifyPhoneNumber sets a loading flag, calls
 * the credentials use case inside viewModelScope, and turns the result into a one-shot event. All
 * state lives in SavedStateHandle under a single key. The state property is a StateFlow read from
 * that same entry, so every write made through updateState is what the UI sees. After handling an
 * event, the UI must call onEventConsumed so the event is not delivered again.
 */
package fr.ixvator.features.galnemex.code

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.credentials.CredentialsUseCase
import fr.ixvator.usecases.credentials.entities.emailcodecallback.EmailCodeCallbackFailure
import fr.ixvator.usecases.credentials.entities.phonenumbercodecallback.PhoneNumberCodeCallbackFailure
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class GalneMexCodeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val galneMexCodeUseCase: CredentialsUseCase,
) : ViewModel() {

    /**
     * The flow starts from DEFAULT only when the handle holds no saved value. Because the handle
     * restores its entries, the state survives recreation of the ViewModel's saved state.
     */
    val state: StateFlow<GalneMexCodeState> = savedStateHandle.getStateFlow(
        key = STATE_HANDLE_KEY,
        initialValue = GalneMexCodeState.DEFAULT,
    )

    /**
     * This clears only the event and leaves isLoading unchanged.
     */
    fun onEventConsumed() {
        updateState(
            state.value.copy(
                event = GalneMexCodeState.Event.None,
            ),
        )
    }

    fun certifyEmail(requestId: String, challenge: String) {
        // Loading is set synchronously, before the coroutine starts, so the UI shows it right away
        // while the network call runs.
        updateState(state.value.copy(isLoading = true))
        viewModelScope.launch {
            val emailInscriptionResult = galneMexCodeUseCase.emailCodeCallback(
                requestId,
                challenge,
            )
            when {
                emailInscriptionResult is ResultOf.Success ->
                    handleSuccess()

                emailInscriptionResult is ResultOf.Failure ->
                    handleEmailCertifyFailure(
                        failure = emailInscriptionResult.value,
                    )
            }
        }
    }

    fun certifyPhoneNumber(requestId: String, challenge: String) {
        updateState(state.value.copy(isLoading = true))
        viewModelScope.launch {
            val phoneNumberInscriptionResult =
                galneMexCodeUseCase.phoneNumberCodeCallback(requestId, challenge)
            when {
                phoneNumberInscriptionResult is ResultOf.Success ->
                    handleSuccess()

                phoneNumberInscriptionResult is ResultOf.Failure ->
                    handlePhoneNumberCertifyFailure(
                        failure = phoneNumberInscriptionResult.value,
                    )
            }
        }
    }

    /**
     * This builds a new state instead of copying the old one. Any fields other than isLoading and
     * event take their constructor defaults.
     */
    private fun handleSuccess() {
        updateState(
            GalneMexCodeState(
                isLoading = false,
                event = GalneMexCodeState.Event.CertifySuccess,
            ),
        )
    }

    private fun handleEmailCertifyFailure(failure: EmailCodeCallbackFailure) {
        // The when is an exhaustive expression, so every failure type maps to exactly one event.
        // For example, TooManyRequest becomes TooManyRequestError.
        val event = when (failure) {
            is EmailCodeCallbackFailure.Network -> GalneMexCodeState.Event.NetworkError
            is EmailCodeCallbackFailure.Technical -> GalneMexCodeState.Event.TechnicalError
            is EmailCodeCallbackFailure.TooManyRequest -> GalneMexCodeState.Event.TooManyRequestError
        }
        updateState(
            GalneMexCodeState(isLoading = false, event = event),
        )
    }

    private fun handlePhoneNumberCertifyFailure(failure: PhoneNumberCodeCallbackFailure) {
        // This mirrors the email mapping, so both certification paths produce the same set of
        // events.
        val event = when (failure) {
            is PhoneNumberCodeCallbackFailure.Network -> GalneMexCodeState.Event.NetworkError
            is PhoneNumberCodeCallbackFailure.Technical -> GalneMexCodeState.Event.TechnicalError
            is PhoneNumberCodeCallbackFailure.TooManyRequest -> GalneMexCodeState.Event.TooManyRequestError
        }
        updateState(
            GalneMexCodeState(isLoading = false, event = event),
        )
    }

    fun updateState(state: GalneMexCodeState) {
        // Writing to this key makes the handle emit through state.
        savedStateHandle[STATE_HANDLE_KEY] = state
    }

    companion object {
        /**
         * Tests can read or seed the handle with this same key.
         */
        @VisibleForTesting
        const val STATE_HANDLE_KEY = "handle:state"
    }
}
