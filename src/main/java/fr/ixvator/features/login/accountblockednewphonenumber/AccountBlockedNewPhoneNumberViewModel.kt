/*
 * Keeps the state of the blocked-account new-phone-number flow in a view model. The area codes are
 * loaded once through the phone checker into uiState. AccountBlockedNewPhoneNumberState is passed
 * to and from the saved-state handle under one key. Both init and onCleared write the current
 * state back with isLoading reset to false.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import app.accountblocked.AreaCodeState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.d0_2
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.ads.aB_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.contact.phone.PhoneTypeChecker
import resources.ResourceProvider

class AccountBlockedNewPhoneNumberViewModel(
    private val savedStateHandle: d0_2,
    private val phoneNumberChecker: PhoneTypeChecker,
    private val resourceProvider: ResourceProvider,
    private val eventTracker: aB_2,
    dispatchers: CoroutineDispatcher
) : ViewModel() {

    /**
     * Lazily starts the flow on the first collector and never stops it, and the flow emits once,
     * so getAreaCodes runs at most once per view model on the given dispatcher; until then
     * collectors see the default area codes.
     */
    val uiState: StateFlow<AreaCodeState> =
        flow { emit(phoneNumberChecker.getAreaCodes()) }
            .map { AreaCodeState(it) }
            .flowOn(dispatchers)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = AreaCodeState(AreaCodeState.defaultValue())
            )

    /**
     * Uses the same key string as saveState, so the two must be changed together.
     */
    val savedState: StateFlow<AccountBlockedNewPhoneNumberState> =
        savedStateHandle.d(AccountBlockedNewPhoneNumberState.defaultState, "handle:accountBlockedNewPhoneNumberState")

    private fun saveState(newState: AccountBlockedNewPhoneNumberState) = savedStateHandle.e(newState, "handle:accountBlockedNewPhoneNumberState")

    init {
        // A new instance has no request running, even if the restored state says otherwise.
        saveState(savedState.value.copy(isLoading = false))
    }

    /**
     * Clears isLoading when the view model is cleared; a loading flag restored after process
     * death is cleared in init.
     */
    override fun onCleared() {
        saveState(savedState.value.copy(isLoading = false))
    }
}
