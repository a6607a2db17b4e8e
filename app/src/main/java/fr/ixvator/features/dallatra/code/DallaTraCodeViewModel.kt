/*
 * Keeps the code screen's state in SavedStateHandle under one key. stateFlow reads that key,
 * starting from INITIAL, and saveState writes it.
 */
package fr.ixvator.features.dallatra.code

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fr.ixvator.usecases.credentials.CredentialsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for the code screen
 *
 * @property savedStateHandle [SavedStateHandle]
 * @property repository [CredentialsUseCase]
 */
@HiltViewModel
public class DallaTraCodeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: CredentialsUseCase,
) :
    ViewModel() {

    /** The flow of state */
    public val stateFlow = savedStateHandle.getStateFlow(
        key = "handle:state",
        initialValue = DallaTraCodeState.INITIAL,
    )

    /**
     * Uses the same key as stateFlow, so the new value is emitted to its collectors and is kept
     * with the saved state.
     */
    public fun saveState(newState: DallaTraCodeState) {
        savedStateHandle["handle:state"] = newState
    }
}
