package app.coroutines12

import fr.ixvator.kyc.presentation.KycFormViewModel
import fr.ixvator.kyc.presentation.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Applies [transform] to the current state and refreshes whether the form is valid.
 */
internal fun KycFormViewModel.stateUpdate(
    stateFlow: MutableStateFlow<UiState>,
    transform: (UiState) -> UiState,
): suspend CoroutineScope.() -> Unit = {
    stateFlow.update {
        // The transform is applied to the flow's current value, and the result is then revalidated
        // so that isSubmitEnabled always reflects the state that is about to be stored.
        val newState = transform(stateFlow.value)
        newState.copy(isSubmitEnabled = isFormValid(newState))
    }
}
