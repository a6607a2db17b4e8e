/*
 * Keeps the screen state in a SavedStateHandle under "state:handle" and keeps its isCorrect flag
 * in line with the password and its check result.
 */
package fr.ixvator.features.forgotpassword.newpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.libraries.verifypassword.VerifyPasswordState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

class NewPasswordViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val passwordRepository: PasswordRepository,
) : ViewModel() {

    val stateFlow = savedStateHandle.getStateFlow("state:handle", ForgotPasswordNewPasswordState.initialState)

    /**
     * True only when the argument is stored as true; a missing or null value gives false.
     */
    val isLinkedAccount: Boolean = savedStateHandle.get<Boolean>("arguments:isLinkedAccount") == true

    private val password = MutableStateFlow("")

    private val passwordCheckResult: MutableStateFlow<VerifyPasswordState.PasswordCheckResult> =
        MutableStateFlow(VerifyPasswordState.PasswordCheckResult.Invalid)

    init {
        // Writes a copied state whenever either flow emits. The first run has "" and Invalid,
        // which sets isCorrect false; "abc" with Invalid also gives false.
        combine(
            password,
            passwordCheckResult,
        ) { password, checkResult ->
            savedStateHandle["state:handle"] = stateFlow.value.copy(
                isCorrect = password.isNotEmpty() && checkResult != VerifyPasswordState.PasswordCheckResult.Invalid,
            )
        }
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        // A state read back from the handle afterwards starts with isLoading false.
        savedStateHandle["state:handle"] = stateFlow.value.copy(isLoading = false)
    }
}
