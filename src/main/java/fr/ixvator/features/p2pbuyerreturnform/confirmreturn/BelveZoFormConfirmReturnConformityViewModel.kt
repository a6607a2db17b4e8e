/*
 * Confirms the return's conformity for one purchase as soon as the view model is created, and
 * reports progress through a LiveData of ConfirmationState. The state is Loading first, then
 * Confirmed or Error depending on whether the use case returns ResultOf.Success or Failure.
 * Calling validConformity again retries the request.
 */
package fr.ixvator.features.p2pbuyerreturnform.confirmreturn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import fr.ixvator.features.p2pbuyerreturnform.model.ConfirmationState
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.lanmetra.ConfirmReturnConformityUseCase
import kotlinx.coroutines.launch

class BelveZoFormConfirmReturnConformityViewModel @AssistedInject internal constructor(
    @Assisted("purchaseId") private val purchaseId: String,
    private val confirmReturnConformityUseCase: ConfirmReturnConformityUseCase,
) : ViewModel() {

    private val _confirmationState = MutableLiveData<ConfirmationState>()
    val confirmationState: LiveData<ConfirmationState> = _confirmationState

    init {
        // Observers attaching later still see the latest state, because LiveData replays its
        // current value to new observers.
        validConformity()
    }

    fun validConformity() {
        // Set synchronously before launching, so Loading is always emitted before Confirmed or
        // Error.
        _confirmationState.value = ConfirmationState.Loading

        viewModelScope.launch {
            _confirmationState.value = when (confirmReturnConformityUseCase.invoke(purchaseId)) {
                is ResultOf.Success -> ConfirmationState.Confirmed
                is ResultOf.Failure -> ConfirmationState.Error
            }
        }
    }

    @AssistedFactory
    internal interface Factory {
        fun create(@Assisted("purchaseId") purchaseId: String): BelveZoFormConfirmReturnConformityViewModel
    }
}
