/*
 * Enables SMS two-factor authentication for a blocked account in one request and exposes the
 * outcome as a StateFlow backed by SavedStateHandle. activateTwoFactorAuthentication marks
 * loading, then sends the request id, challenge and secure login cookie together with the
 * configured client id. It then stores either isSuccess or a Failure mapped from the error.
 * successConsumed and failureConsumed reset those fields so a restored or re-collected state does
 * not repeat them.
 */
package fr.ixvator.features.login.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.login.entities.EnableTwoFactorAuthState
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.ralnera.OneStep2faChangeUseCase
import fr.ixvator.usecases.ralnera.model.OneStep2faChangeArgs
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launchSilently
import org.jetbrains.annotations.VisibleForTesting

@HiltViewModel
class AccountBlockedEnableTwoFactorAuthViewModel @Inject constructor(
    private val configuration: Configuration,
    private val savedStateHandle: SavedStateHandle,
    private val oneStepChangeUseCase: OneStep2faChangeUseCase,
) : ViewModel() {

    /**
     * The initial value applies only when nothing is stored under the key yet.
     */
    val state: StateFlow<EnableTwoFactorAuthState> = savedStateHandle.getStateFlow(
        key = STATE_HANDLE_KEY,
        initialValue = EnableTwoFactorAuthState(
            failure = EnableTwoFactorAuthState.Failure.None,
            isSuccess = false,
            isLoading = false,
        ),
    )

    /**
     * Loading and success are cleared on teardown, but a pending failure is kept, so it is still
     * present when the state is restored.
     */
    override fun onCleared() {
        savedStateHandle[STATE_HANDLE_KEY] = state.value.copy(
            isLoading = false,
            isSuccess = false,
        )
    }

    fun successConsumed() {
        savedStateHandle[STATE_HANDLE_KEY] = state.value.copy(isSuccess = false)
    }

    fun failureConsumed() {
        savedStateHandle[STATE_HANDLE_KEY] = state.value.copy(failure = EnableTwoFactorAuthState.Failure.None)
    }

    fun activateTwoFactorAuthentication(requestId: String, challenge: String, secureLoginCookie: String) {
        viewModelScope.launchSilently {
            savedStateHandle[STATE_HANDLE_KEY] = state.value.copy(isLoading = true)

            val result = oneStepChangeUseCase.oneStep2faChange(
                oneStep2faChangeArgs = OneStep2faChangeArgs(
                    activateTwoFactor = true,
                    challenge = challenge,
                    clientId = configuration.authenticationClientId,
                    requestId = requestId,
                    secureLoginCookie = secureLoginCookie,
                    twoFactorAuthMethod = OneStep2faChangeArgs.TwoFactorAuthMethod.SMS,
                ),
            )

            when (result) {
                is ResultOf.Success -> {
                    // Failure is reset too, so an earlier unconsumed error does not sit next to
                    // the success.
                    savedStateHandle[STATE_HANDLE_KEY] = state.value.copy(
                        failure = EnableTwoFactorAuthState.Failure.None,
                        isLoading = false,
                        isSuccess = true,
                    )
                }

                is ResultOf.Failure -> {
                    // toFailure turns the error carried by the result into the screen's Failure
                    // type.
                    val failure = EnableTwoFactorAuthState.Failure.toFailure(result.value)
                    savedStateHandle[STATE_HANDLE_KEY] = state.value.copy(
                        failure = failure,
                        isLoading = false,
                        isSuccess = false,
                    )
                }
            }
        }
    }

    @VisibleForTesting
    internal companion object {
        /**
         * Internal and visible for tests so they can seed or read the saved state directly.
         */
        const val STATE_HANDLE_KEY = "handle:state"
    }
}
