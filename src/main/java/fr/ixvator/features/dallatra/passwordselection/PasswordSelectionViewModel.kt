/*
 * Keeps the password-selection screen state in the SavedStateHandle, so it survives recreation.
 * passwordSelectionState reads the saved value as a StateFlow, and every update goes through
 * saveState, which writes it back and so re-emits it. Opt-ins are picked once, at construction,
 * from the flow-type argument. The password and its check result are combined in viewModelScope,
 * so each new emission recomputes isCorrect.
 */
package fr.ixvator.features.dallatra.passwordselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.policiesselection.Policy
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.dallatra.DallaTraArgs.Flow
import fr.ixvator.features.dallatra.policies.DallaTraOptIn
import fr.ixvator.features.dallatra.policies.DallaTraPolicies
import fr.ixvator.libraries.verifypassword.VerifyPasswordState.PasswordCheckResult
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import app.remote2.CompositeGateway

@HiltViewModel
public class PasswordSelectionViewModel @Inject public constructor(
    private val savedStateHandle: SavedStateHandle,
    private val tracker: CompositeGateway,
    policies: DallaTraPolicies
) : ViewModel() {
    /**
     * Full, Minimal or a missing argument get an empty list, while Lightweight keeps only the
     * opt-ins that pass the filter below.
     */
    private val optIns: ImmutableList<DallaTraOptIn> = when (
        savedStateHandle.get<Flow>(KEY_ARG_FLOW_TYPE)
    ) {
        null,
        is Flow.Full,
        is Flow.Minimal -> {
            persistentListOf()
        }
        is Flow.Lightweight -> {
            // Only GDPR opt-ins backed by a hyperlink policy are shown here
            policies.buildOptIns()
                .filter {
                    // For example, a Gdpr opt-in whose policy is not a Hyperlink is dropped, and
                    // so is a hyperlink opt-in of another type.
                    it.type == DallaTraOptIn.Type.Gdpr && it.policy is Policy.Hyperlink
                }
                .toImmutableList()
        }
    }

    /**
     * The default with these opt-ins is used only when the key is absent, so a restored state
     * keeps the opt-ins it was saved with.
     */
    public val passwordSelectionState: StateFlow<PasswordSelectionState> = savedStateHandle.getStateFlow(
        KEY_HANDLE_PASSWORD_SELECT_STATE,
        PasswordSelectionState.Default.copy(optIns = optIns),
    )
    public val password: MutableStateFlow<String> = MutableStateFlow("")
    public val passwordCheckResult: MutableStateFlow<PasswordCheckResult> =
        MutableStateFlow(PasswordCheckResult.Invalid)

    init {
        // No load survives recreation, so a restored screen never reopens in a loading state.
        saveState(passwordSelectionState.value.copy(isLoading = false))
        // Both flows start with a value, so this runs at once and saves isCorrect as false. After
        // that, any change to either flow saves isCorrect as true for every check result except
        // Invalid. The password value itself is ignored.
        password.combine(passwordCheckResult) { _, checkResult ->
            saveState(
                passwordSelectionState.value
                    .copy(isCorrect = checkResult != PasswordCheckResult.Invalid)
            )
        }.launchIn(viewModelScope)
    }

    public fun saveState(state: PasswordSelectionState) {
        savedStateHandle[KEY_HANDLE_PASSWORD_SELECT_STATE] = state
    }

    /**
     * Clears the loading flag when the model is finished for good.
     */
    public override fun onCleared() {
        // Leaves the saved copy without a loading flag, matching the reset done in init.
        saveState(
            passwordSelectionState.value
                .copy(isLoading = false)
        )
    }

    private companion object {
        private const val KEY_HANDLE_PASSWORD_SELECT_STATE = "handle:passwordSelectionState"

        private const val KEY_ARG_FLOW_TYPE = "arguments:flowType"
    }
}
