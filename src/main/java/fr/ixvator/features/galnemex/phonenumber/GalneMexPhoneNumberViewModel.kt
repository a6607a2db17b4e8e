/*
 * Holds the phone-number screen's state in a SavedStateHandle under one key, so it can be restored
 * after process death, and exposes it as a StateFlow. A second flow, uiState, turns the value
 * returned by checkPhoneNumber() into the area codes offered, showing France alone until that
 * value arrives. Every write goes through saveState, which the check function in this package also
 * uses. The loading flag is reset both on creation and on clearing.
 */
package fr.ixvator.features.galnemex.phonenumber

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import areacode2.AreaCode
import com.google.android.gms.internal.ads.aB_2
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.contact.phone.PhoneTypeChecker
import phoneui.State
import app.remote2.CompositeGateway

class GalneMexPhoneNumberViewModel(
    val savedStateHandle: SavedStateHandle,
    private val phoneNumberChecker: PhoneTypeChecker,
    val phoneNumberApi: CompositeGateway,
    private val stateTracker: aB_2,
    mainDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Started lazily, so checkPhoneNumber() runs only when the first collector subscribes,
     * upstream on mainDispatcher; until then collectors see the single-France list.
     */
    val uiState = flow { emit(checkPhoneNumber()) }
        .map { State.WaitingForInput(areaCodes = it) }
        .flowOn(mainDispatcher)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = State.WaitingForInput(
                areaCodes = listOf(
                    AreaCode(key = "FR", prefix = 33, emoji = "\uD83C\uDDEB\uD83C\uDDF7", name = "France")
                ).toImmutableList(),
            )
        )


    /**
     * This default is used only when the handle holds nothing under the key yet; a restored state
     * keeps its own area code.
     */
    val savedUiState: StateFlow<GalneMexPhoneNumberState> = savedStateHandle.getStateFlow(
        "handle:state", GalneMexPhoneNumberState.INITIAL.copy(
            areaCode = AreaCode(
                key = "FR", prefix = 33, emoji = "\uD83C\uDDEB\uD83C\uDDF7", name = "France"
            )
        )
    )

    fun saveState(update: GalneMexPhoneNumberState) {
        savedStateHandle["handle:state"] = update
    }

    init {
        // A restored state may have been saved mid-request with isLoading true, and no request
        // from the old scope is left to clear it.
        saveState(savedUiState.value.copy(isLoading = false))
    }

    /**
     * Clears the loading flag when the screen is finally cleared.
     */
    override fun onCleared() {
        saveState(savedUiState.value.copy(isLoading = false))
    }
}
