/*
 * Drives the new-password step of a forgot-password flow, keeping the typed password and its
 * validity in a SavedStateHandle and submitting the new password with a request id and challenge
 * read from that same handle. onPasswordChanged stores the text and resets validity, and
 * onPasswordVerified turns an outside check result into a valid or invalid state. updatePassword
 * posts loading, error and success events, and routes format and same-password failures back into
 * the password state. The request id and challenge must be in the handle before updatePassword
 * runs, or it posts a technical error without calling the use case.
 */
package fr.ixvator.features.forgotpassword.viewmodels

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.forgotpassword.R
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.isNotEmpty
import fr.ixvator.libraries.verifypassword.VerifyPasswordState
import fr.ixvator.usecases.forgotpassword.ForgotPasswordUseCase
import fr.ixvator.usecases.forgotpassword.entities.UpdatePassword
import fr.ixvator.usecases.forgotpassword.entities.UpdatePasswordFailure
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@HiltViewModel
class ForgotPasswordNewPasswordFragmentViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val forgotPasswordUseCase: ForgotPasswordUseCase
) : ViewModel() {

    /**
     * Transient UI actions go through this event source, while lasting field status lives in
     * passwordState.
     */
    private val _passwordEvent = SingleLiveEvent<PasswordEvent>()
    val passwordEvent: LiveData<PasswordEvent> = _passwordEvent

    /**
     * Reads through the handle, so every value written under PASSWORD_STATE elsewhere in this
     * class reaches observers and is kept with the saved state.
     */
    val passwordState: LiveData<PasswordState>
        get() = handle.getLiveData(PASSWORD_STATE)

    fun onPasswordChanged(newPassword: String?) {
        // Any edit makes the password invalid until the next verification; errorId 0 carries no
        // string resource.
        handle[PASSWORD_STATE] = PasswordState.InvalidPassword(0)
        handle[CURRENT_PASSWORD_HANDLE_KEY] = newPassword
    }

    fun onPasswordVerified(passwordCheckResult: VerifyPasswordState.PasswordCheckResult) {
        handle[PASSWORD_STATE] =
            if (verifyPasswordState(handle[CURRENT_PASSWORD_HANDLE_KEY], passwordCheckResult)) {
                PasswordState.ValidPassword()
            } else {
                PasswordState.InvalidPassword(0)
            }
    }

    fun updatePassword(password: String) {

        val requestId = handle.get<String>(REQUEST_ID_HANDLE_KEY)
        val challenge = handle.get<String>(CHALLENGE_HANDLE_KEY)

        // If either key is absent, no loading is shown and the use case is never called.
        if (requestId == null || challenge == null) {
            _passwordEvent.value = PasswordEvent.Error(UpdatePasswordFailure.Technical)
            return
        }

        // Posted before the coroutine starts, so loading appears before the request is made.
        _passwordEvent.value = PasswordEvent.ShowLoading

        viewModelScope.launch {
            val updatePasswordResult = forgotPasswordUseCase
                .updatePassword(
                    requestId = requestId,
                    challenge = challenge,
                    newPassword = password
                )

            if (updatePasswordResult is ResultOf.Failure) {
                // The two password-specific failures hide loading and put their message on the
                // field state; any other failure is posted as an Error event, and no HideLoading
                // is posted for it.
                when (val error = updatePasswordResult.value) {
                    is UpdatePasswordFailure.InvalidPassword -> {
                        _passwordEvent.value = PasswordEvent.HideLoading
                        handle[PASSWORD_STATE] =
                            PasswordState.InvalidPassword(R.string.forgot_password_bad_password_format)
                    }

                    is UpdatePasswordFailure.SamePassword -> {
                        _passwordEvent.value = PasswordEvent.HideLoading
                        handle[PASSWORD_STATE] =
                            PasswordState.InvalidPassword(R.string.forgot_password_same_password)
                    }

                    else -> {
                        _passwordEvent.value = PasswordEvent.Error(error)
                    }
                }
            }

            // The when is an expression, so it must cover both UpdatePassword results; only the
            // cookie case carries a value to the UI.
            if (updatePasswordResult is ResultOf.Success) {
                val resultSuccess = updatePasswordResult.value

                _passwordEvent.value = when (resultSuccess) {
                    is UpdatePassword.SuccessWithoutLoginCookie -> PasswordEvent.SuccessWithoutAutoLogin
                    is UpdatePassword.SuccessWithLoginCookie ->
                        PasswordEvent.SuccessWithAutoLogin(
                            resultSuccess.secureLoginCookie
                        )
                }
            }
        }
    }

    /**
     * Invalid and Valid decide by themselves; Unknown counts as valid only when currentPassword
     * passes isNotEmpty. For example, Unknown with "abc" gives true, and any other result falls to
     * false.
     */
    private fun verifyPasswordState(
        currentPassword: String?,
        verifyPasswordState: VerifyPasswordState.PasswordCheckResult
    ): Boolean =
        when {
            verifyPasswordState == VerifyPasswordState.PasswordCheckResult.Invalid -> false
            verifyPasswordState == VerifyPasswordState.PasswordCheckResult.Valid -> true
            currentPassword.isNotEmpty() &&
                verifyPasswordState == VerifyPasswordState.PasswordCheckResult.Unknown -> true

            else -> false
        }

    /**
     * Parcelable so instances can be written into the SavedStateHandle.
     */
    sealed interface PasswordState : Parcelable {

        @StabilityInferred(parameters = 0)
        @Parcelize
        data class ValidPassword(
            @StringRes override val errorId: Int = 0
        ) : PasswordState

        @StabilityInferred(parameters = 0)
        @Parcelize
        data class InvalidPassword(
            @StringRes override val errorId: Int
        ) : PasswordState

        @get:StringRes
        val errorId: Int
    }

    sealed interface PasswordEvent {
        @StabilityInferred(parameters = 0)
        object ShowLoading : PasswordEvent

        @StabilityInferred(parameters = 0)
        object HideLoading : PasswordEvent

        @StabilityInferred(parameters = 0)
        object SuccessWithoutAutoLogin : PasswordEvent

        @StabilityInferred(parameters = 0)
        data class SuccessWithAutoLogin(val secureLoginCookie: String) : PasswordEvent

        @StabilityInferred(parameters = 0)
        data class Error(val failure: UpdatePasswordFailure) : PasswordEvent
    }

    /**
     * The request id and challenge keys are public, while the two state keys are internal and
     * exposed only for tests.
     */
    companion object {
        const val REQUEST_ID_HANDLE_KEY = "handle_requestId"
        const val CHALLENGE_HANDLE_KEY = "handle_challenge"

        @VisibleForTesting
        internal const val PASSWORD_STATE = "handle:passwordState"

        @VisibleForTesting
        internal const val CURRENT_PASSWORD_HANDLE_KEY = "handle:password"
    }
}
