package fr.ixvator.features.galnemex.password

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote2.CompositeGateway
import fr.ixvator.libraries.verifypassword.VerifyPasswordState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

/**
 * State lives in the SavedStateHandle, so it survives process death; passwordInput and
 * passwordCheckResult are plain flows and start over.
 */
internal class GalneMexPasswordViewModel(
    private val savedStateHandle: SavedStateHandle,
    val passwordRepository: CompositeGateway,
) : ViewModel() {

    val passwordInput = MutableStateFlow("")

    val passwordCheckResult =
        MutableStateFlow<VerifyPasswordState.PasswordCheckResult>(VerifyPasswordState.PasswordCheckResult.Invalid)

    /**
     * Reads and writes must use the same key, or updateState would not reach this flow.
     */
    val state: StateFlow<GalneMexPasswordState> =
        savedStateHandle.getStateFlow(
            key = "handle:state",
            initialValue = GalneMexPasswordState.DEFAULT,
        )

    init {
        // A new instance has no request in flight, so a restored loading flag is stale.
        if (state.value.isLoading) updateState(state.value.copy(isLoading = false))

        // Recomputes strength on every change of the input or of the check result; launched in
        // viewModelScope, so it stops when the view model is cleared.
        combine(
            passwordInput,
            passwordCheckResult,
            PasswordStrengthUpdater(this)::invoke,
        ).launchIn(viewModelScope)
    }

    fun updateState(state: GalneMexPasswordState) {
        savedStateHandle["handle:state"] = state
    }

    /**
     * Clears isLoading when the view model is cleared; a loading flag restored after process
     * death is cleared in init.
     */
    override fun onCleared() {
        updateState(state.value.copy(isLoading = false))
    }
}
