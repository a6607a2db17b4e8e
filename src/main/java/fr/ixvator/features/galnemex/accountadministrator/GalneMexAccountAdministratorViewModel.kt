/*
 * Drives the administrator identity form. All screen state lives in the SavedStateHandle under one
 * key and is exposed as a StateFlow, so every update is a write to the handle. Form edits
 * recompute whether the form counts as filled and clear the email error. Submission sets loading,
 * calls the identity use case with the stored credential id, then stores either a VerifyEmail
 * event or a mapped error and event. The UI calls onEventConsumed after handling an event, which
 * resets it to None.
 */
package fr.ixvator.features.galnemex.accountadministrator

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorState.EmailError
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorState.Event
import fr.ixvator.libraries.resultof.onFailure
import fr.ixvator.libraries.resultof.onSuccess
import fr.ixvator.usecases.credentialsprousecase.CredentialsProUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class GalneMexAccountAdministratorViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val credentialsProUseCase: CredentialsProUseCase,
    galneMexCivilityProvider: GalneMexCivilityProvider,
) : ViewModel() {

    /**
     * The initial value applies only when nothing is stored under the key yet. The provider is
     * still invoked at construction either way.
     */
    val state: StateFlow<GalneMexAccountAdministratorState> = savedStateHandle.getStateFlow(
        STATE_HANDLE_KEY,
        initialValue = GalneMexAccountAdministratorState(
            isFormFilled = false,
            isLoading = false,
            error = EmailError.None,
            civilities = galneMexCivilityProvider.invoke(),
        ),
    )

    init {
        // A new instance has no request in flight, so a restored loading flag is stale.
        if (state.value.isLoading) {
            updateState(
                state.value.copy(
                    isLoading = false,
                ),
            )
        }
    }

    fun onFormDataChanged(data: AccountAdministratorFormData) {
        val isFilled = data.firstName.value.isNotEmpty() &&
            data.lastName.value.isNotEmpty() &&
            basicEmailRegex.containsMatchIn(data.email.value)
        updateState(
            state.value.copy(
                isFormFilled = isFilled,
                error = EmailError.None,
            ),
        )
    }

    fun onSubmitIdentityForm(data: AccountAdministratorFormData) {
        // Throws if the handle has no credentialId, before loading is set or any request starts.
        val credentialId = requireNotNull(savedStateHandle.get<String>("credentialId"))

        updateState(
            state.value.copy(
                isLoading = true,
            ),
        )

        // Each callback copies state.value as it is when the result arrives, so changes made
        // during the request survive except for the fields set here.
        viewModelScope.launch {
            credentialsProUseCase.identityInformation(
                credentialId = credentialId,
                identityData = data.toIdentityInformationData(),
            )
                .onSuccess {
                    updateState(
                        state.value.copy(
                            isFormFilled = true,
                            event = Event.VerifyEmail(it.requestId, credentialId),
                            error = EmailError.None,
                            isLoading = false,
                        ),
                    )
                }
                .onFailure {
                    // Clearing isFormFilled keeps the form unfilled until the next
                    // onFormDataChanged recomputes it, and that call also clears the error.
                    updateState(
                        state.value.copy(
                            isFormFilled = false,
                            isLoading = false,
                            error = it.toAdministratorEmailError(),
                            event = it.toAdministratorEvent(),
                        ),
                    )
                }
        }
    }

    /**
     * Clears loading in the saved state when the view model is cleared; a loading flag restored
     * after process death is cleared in init.
     */
    override fun onCleared() {
        updateState(
            state.value.copy(
                isLoading = false,
            ),
        )
    }

    fun onEventConsumed() {
        updateState(
            state.value.copy(
                event = Event.None,
            ),
        )
    }

    /**
     * getStateFlow emits whatever is written under this key, so every state change goes through
     * here. The value must be a type the handle can store.
     */
    private fun updateState(
        value: GalneMexAccountAdministratorState,
    ) {
        savedStateHandle[STATE_HANDLE_KEY] = value
    }

    companion object {
        private const val STATE_HANDLE_KEY = "handle:state"
        /**
         * Used with containsMatchIn as a shape check: text, '@', then text containing a dot with
         * characters on both sides.
         */
        val basicEmailRegex = ".+@.+\\..+".toRegex()
    }
}
