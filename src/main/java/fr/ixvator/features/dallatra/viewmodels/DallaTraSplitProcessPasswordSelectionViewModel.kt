/*
 * Tracks the password being chosen and whether it has been accepted, storing both in a
 * SavedStateHandle. Each edit through onPasswordChanged marks the state invalid. A later
 * onPasswordVerified call combines the stored password, the stored state and the verification
 * result into ValidPassword or InvalidPassword.
 */
package fr.ixvator.features.dallatra.viewmodels

import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel

import kotlinx.parcelize.Parcelize

class DallaTraSplitProcessPasswordSelectionViewModel @AssistedInject constructor(
    @Assisted private val handle: SavedStateHandle
) : ViewModel() {

    sealed class PasswordState : Parcelable {
        @Parcelize
        object None : PasswordState()

        @Parcelize
        object ValidPassword : PasswordState()

        @Parcelize
        object InvalidPassword : PasswordState()
    }

    val passwordState: LiveData<PasswordState>
        get() = handle.getLiveData(PASSWORD_STATE, PasswordState.None)

    fun getCurrentPassword(): String? = handle[CURRENT_PASSWORD_HANDLE_KEY]

    fun onPasswordChanged(password: String?) {
        // Reset first so that an edited password stays invalid until it is verified again.
        handle[PASSWORD_STATE] = PasswordState.InvalidPassword
        handle[CURRENT_PASSWORD_HANDLE_KEY] = password
    }

    fun onPasswordVerified(state: VerifyPasswordViewModel.ValidPasswordState?) {
        handle[PASSWORD_STATE] = when (verifyPasswordState(state, handle[CURRENT_PASSWORD_HANDLE_KEY])) {
            true -> PasswordState.ValidPassword
            false -> PasswordState.InvalidPassword
        }
    }

    private fun verifyPasswordState(
        state: VerifyPasswordViewModel.ValidPasswordState?,
        currentPassword: String?
    ): Boolean {
        // A missing stored state counts as InvalidPassword.
        val currentPasswordState = handle.get<PasswordState>(PASSWORD_STATE) ?: PasswordState.InvalidPassword
        // && binds tighter than ||, so this is true when a non-null password is already valid,
        // when the result is Valid, or when the password is non-empty and the result is Unknown.
        // For example, "abc" with Unknown gives true, while "" with Unknown and no prior valid
        // state gives false.
        return currentPassword != null && currentPasswordState == PasswordState.ValidPassword
                || state == VerifyPasswordViewModel.ValidPasswordState.Valid
                || !currentPassword.isNullOrEmpty() && state == VerifyPasswordViewModel.ValidPasswordState.Unknown
    }

    @AssistedFactory
    internal interface Factory {
        fun create(@Assisted handle: SavedStateHandle): DallaTraSplitProcessPasswordSelectionViewModel
    }

    companion object {
        const val CURRENT_PASSWORD_HANDLE_KEY = "handle:password"
        const val PASSWORD_STATE = "handle:passwordState"
    }
}
