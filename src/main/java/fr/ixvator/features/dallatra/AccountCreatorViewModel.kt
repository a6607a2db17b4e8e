package fr.ixvator.features.dallatra

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for Account creator
 *
 * @property savedStateHandle [SavedStateHandle]
 * @property loginUseCase Use case to log in
 */
@HiltViewModel
public class AccountCreatorViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val loginUseCase: AccountCreatorLoginUseCase,
) :
    ViewModel() {

    /** The flow of state */
    public val stateFlow = savedStateHandle
        .getStateFlow(
            key = "handle:state",
            initialValue = DallaTraAccountCreatorState.INITIAL,
        )

    /** Saves the state with the loading flag reset */
    override fun onCleared() {
        // Resetting isLoading keeps a restored screen from showing a spinner for work that died
        // with this ViewModel. The rest of the state, including any pending event, is kept under
        // the same key that stateFlow reads.
        savedStateHandle["handle:state"] = stateFlow.value.copy(isLoading = false)
    }
}
