package fr.ixvator.features.login.accountblockedprovidephonenumber

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import areacodes.AreaCodesState
import com.google.android.gms.internal.ads.aB_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.contact.phone.PhoneTypeChecker
import tracking.Tracker

private const val STATE_KEY_NAME = "handle:accountBlockedProvidePhoneNumberState"

class AccountBlockedProvidePhoneNumberViewModel(
    val handle: SavedStateHandle,
    val phoneNumberChecker: PhoneTypeChecker,
    val eventTracker: Tracker,
    val consentManagerProvider: aB_2,
    dispatchers: CoroutineDispatcher
) : ViewModel() {

    /**
     * Built on [dispatchers] and shared eagerly in [viewModelScope].
     */
    val state: StateFlow<AreaCodesState> = flow {
        // Looked up once; the default list below is exposed until this emits.
        emit(phoneNumberChecker.getAreaCodes())
    }.map { areaCodes ->
        AreaCodesState(areaCodes)
    }.flowOn(dispatchers).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        AreaCodesState(AreaCodesState.defaultAreaCodes())
    )

    /**
     * Backed by the saved state handle, so the screen state survives process death under the key
     * above.
     */
    val savedState: StateFlow<AccountBlockedProvidePhoneNumberState> =
        handle.getStateFlow(STATE_KEY_NAME, AccountBlockedProvidePhoneNumberState.INITIAL)

    init {
        // No request runs yet in a new view model, so a restored loading flag is cleared here.
        if (savedState.value.isLoading) updateState(savedState.value.copy(isLoading = false))
    }

    fun updateState(state: AccountBlockedProvidePhoneNumberState) {
        // Writing through the handle both persists the state and pushes it to savedState
        // collectors.
        handle[STATE_KEY_NAME] = state
    }

    override fun onCleared() {
        // Loading is cleared when the view model goes away; a loading flag restored after process
        // death is cleared in init.
        updateState(savedState.value.copy(isLoading = false))
    }
}
