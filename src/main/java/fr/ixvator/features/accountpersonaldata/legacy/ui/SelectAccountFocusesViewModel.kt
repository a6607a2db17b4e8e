/*
 * Loads the account focuses through the use case and publishes the outcome as a Loading, Loaded or
 * Error state. It also keeps the focuses the user has ticked in a set owned by this ViewModel, and
 * hands that set over when the user validates. Call retrieveFocuses before showing items to
 * select, because the selection calls only make sense once a Loaded list has been published.
 */
package fr.ixvator.features.accountpersonaldata.legacy.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountfocuses.GetAccountFocusesUseCase
import fr.ixvator.usecases.accountfocuses.entities.AccountFocus
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * ViewModel used for loading and selecting the account focuses.
 */
@HiltViewModel
internal class SelectAccountFocusesViewModel @Inject constructor(
    private val getAccountFocusesUseCase: GetAccountFocusesUseCase,
) : ViewModel() {

    private val _focusesState: MutableLiveData<FocusesState> = MutableLiveData()
    val focusesState: LiveData<FocusesState> get() = _focusesState

    private val _validateEvent: SingleLiveEvent<Set<AccountFocus>> = SingleLiveEvent()
    val validateEvent: LiveData<Set<AccountFocus>> get() = _validateEvent

    /**
     * A set, so selecting the same focus twice keeps one entry, and unselecting a focus that was
     * never selected changes nothing.
     */
    private val selectedItems = HashSet<AccountFocus>()

    fun retrieveFocuses() = viewModelScope.launch {
        // Loading is published before the use case runs, so observers see it ahead of the result;
        // the Error state carries no detail about the failure.
        _focusesState.value = FocusesState.Loading
        getAccountFocusesUseCase().onSuccess { focuses ->
            _focusesState.value = FocusesState.Loaded(focuses)
        }.onFailure {
            _focusesState.value = FocusesState.Error
        }
    }

    fun onItemSelected(focus: AccountFocus) {
        selectedItems += focus
    }

    fun onItemUnselected(focus: AccountFocus) {
        selectedItems -= focus
    }

    fun onValidate() {
        // Emits the current selection as it stands; if nothing was selected, an empty set is
        // emitted.
        _validateEvent.value = selectedItems
    }

    sealed class FocusesState {
        object Loading : FocusesState()
        data class Loaded(val focuses: List<AccountFocus>) : FocusesState()
        object Error : FocusesState()
    }
}
