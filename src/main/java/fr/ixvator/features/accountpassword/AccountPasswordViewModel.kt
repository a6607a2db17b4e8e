/*
 * Drives a password create-or-update screen around one AccountPasswordState, which is handed to
 * the saved-state handle under a single key. Construction logs a tracking event built from the
 * section and security level looked up under intent keys. It then stores one reducer pass over the
 * starting state and asks the auth flow for the user type to set isPro. A combine over the
 * old-password, new-password and check-result flows picks a transform by the state's input kind
 * and saves each result. onCleared stores a last reducer pass.
 */
package fr.ixvator.features.accountpassword

import accountpassword.AccountPasswordFlagState
import accountpassword.AccountPasswordStateHolder
import accountsession.AuthFlow
import account.tracking.AccountTrackingPage
import account.tracking.RestrictedSection
import account.tracking.TrackingSecurityLevel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.verifypassword.VerifyPasswordState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.password.tracking.ChangePasswordTracker

@HiltViewModel
internal class AccountPasswordViewModel @Inject constructor(
    private val accountUseCase: AuthFlow,
    private val savedStateHandle: SavedStateHandle,
    private val analyticsTracker: ChangePasswordTracker,
    private val stateReducer: AccountPasswordReducer
) : ViewModel() {

    /**
     * The combine in init reads this value when it fires rather than collecting it, so a change of
     * state alone does not rerun that block.
     */
    private val pwState: StateFlow<AccountPasswordState> =
        savedStateHandle.d(AccountPasswordState.initial, "handle:accountPasswordState")

    /**
     * The initial values "", "" and Invalid give the combine its first emission as soon as it
     * starts.
     */
    private val oldPassword: MutableStateFlow<String> = MutableStateFlow("")
    private val newPassword: MutableStateFlow<String> = MutableStateFlow("")
    private val passwordCheckResult: MutableStateFlow<VerifyPasswordState.PasswordCheckResult> =
        MutableStateFlow(VerifyPasswordState.PasswordCheckResult.Invalid)

    init {
        analyticsTracker.trackPasswordEvent(
            RestrictedSection(
                findOriginalSection(),
                findSecurityLevel()
            )
        )

        saveState(stateReducer.reduce(AccountPasswordStateHolder(pwState.value)))

        viewModelScope.launch {
            // A null user type leaves isPro as it is; otherwise isPro is true only for PRO.
            accountUseCase.getUserType()?.let { userType ->
                saveState(pwState.value.copy(isPro = userType == UserType.PRO))
            }
        }

        // isOld is true while the old password is empty, as on the first emission with old = "".
        combine(oldPassword, newPassword, passwordCheckResult) { old, new, check ->
            val flagStateHolder = AccountPasswordFlagState(
                isOld = old.isEmpty(),
                state = pwState.value
            )
            val state = when {
                flagStateHolder.state.input is AccountPasswordState.PasswordState.Update -> flagStateHolder.customUpdate(
                    old = old,
                    new = new,
                    check = check
                )
                flagStateHolder.state.input is AccountPasswordState.PasswordState.Create -> flagStateHolder.customCreate(
                    new = new,
                    check = check
                )
                else -> stateReducer.reduce(flagStateHolder)
            }
            saveState(state)
        }.launchIn(viewModelScope)
    }

    // Falls back to MyAccount when no matching section was passed in
    fun findOriginalSection(): AccountTrackingPage =
        AccountTrackingPage.entries.firstOrNull {
            // A null or non-matching lookup ends in the fallback, and a matching one yields that
            // same entry.
            it == savedStateHandle.a<AccountTrackingPage>("intent:originalSection")
        } ?: AccountTrackingPage.MyAccount
    fun findSecurityLevel(): TrackingSecurityLevel =
        TrackingSecurityLevel.entries.firstOrNull {
            it == savedStateHandle.a<TrackingSecurityLevel>("intent:securityLevel")
        } ?: TrackingSecurityLevel.Unknown

    fun saveState(state: AccountPasswordState) {
        savedStateHandle.e(state, "handle:accountPasswordState")
    }

    override fun onCleared() {
        // isOld is forced to false here, whatever the old-password input holds.
        saveState(stateReducer.reduce(AccountPasswordFlagState(isOld = false, state = pwState.value)))
    }
}
