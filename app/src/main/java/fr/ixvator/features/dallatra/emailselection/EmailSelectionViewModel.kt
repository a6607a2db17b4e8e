/*
 * Keeps the email selection screen state in the SavedStateHandle, so it survives process
 * recreation, and exposes it as a StateFlow. The state starts from the default value plus the
 * opt-ins built by the policies. A collector started in init re-validates each email held in
 * emailFlow and writes the result back through updateState, which is the only place the state is
 * written.
 */
package fr.ixvator.features.dallatra.emailselection

import analytics.Analytics
import fr.ixvator.common.android.extensions.requireBoolean
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.features.dallatra.policies.DallaTraPolicies
import fr.ixvator.features.dallatra.policies.OptInMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import validation.EmailValidationRepository

/**
 * Key for the whole saved state; getStateFlow and updateState must use the same key or updates
 * would not reach the flow.
 */
private const val EMAIL_SELECTION_STATE = "handle:emailSelectionState"

/**
 *  This ViewModel is used to set email for signIn and define opt-ins accepted by a user.
 *
 **/
class EmailSelectionViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val analytics: Analytics,
    private val repository: EmailValidationRepository,
    private val optInMapper: OptInMapper,
    policies: DallaTraPolicies,
) : ViewModel() {

    /**
     * Read once, at construction, from the saved arguments under is_linked_account.
     */
    val isLinkedAccount: Boolean = savedStateHandle.requireBoolean("is_linked_account")
    /**
     * The initial value applies only when nothing is saved under the key, so a restored state
     * keeps its earlier opt-ins instead of rebuilding them.
     */
    val emailSelectionStateFlow: StateFlow<EmailSelectionState> = savedStateHandle.getStateFlow(
        key = EMAIL_SELECTION_STATE,
        initialValue = EmailSelectionState.DEFAULT
            .copy(optIns = policies.buildOptIns())
    )
    /**
     * A StateFlow skips equal values, so the collector runs once for the starting empty value and
     * then once per distinct email.
     */
    private val emailFlow = MutableStateFlow("")

    init {
        // Re-checks the email format on every change and clears the previous error.
        emailFlow
            .onEach { email ->
                updateState(
                    emailSelectionStateFlow.value.copy(
                        isCorrect = repository.isValid(email),
                        error = EmailSelectionState.Error.None,
                    )
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Replaces the whole state, so callers copy the current value and change only the fields they
     * need.
     */
    fun updateState(state: EmailSelectionState) {
        savedStateHandle[EMAIL_SELECTION_STATE] = state
    }

    /**
     * Clears the loading flag in the saved state so that a restored screen does not start in
     * loading.
     */
    override fun onCleared() {
        updateState(
            emailSelectionStateFlow.value.copy(
                isLoading = false
            )
        )
    }
}
