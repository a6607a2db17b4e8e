/*
 * Holds the simulations screen state, which starts as NoneEventCreator and becomes ResetOpen once
 * a coroutine launched from init runs.
 */
package app.payment.split

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cymetro.CymeTroDelegate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("UnusedPrivateProperty")
class SimulationsViewModel(
    private val handle: SavedStateHandle,
    private val interactor: CymeTroDelegate,
) : ViewModel() {

    private val mutableState = MutableStateFlow(
        UiState(simulationsState = SummaryActions.NoneEventCreator)
    )

    val state: StateFlow<UiState> = mutableState.asStateFlow()

    /**
     * Read from the handle on first access only, and null when the argument is absent.
     */
    val simulations by lazy { handle.get<String>("arg:simulationsEvent") }

    val summary by lazy { handle.get<String>("arg:summaryEvent") }

    init {
        loadSimulation()
    }

    private fun loadSimulation() {
        // The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            mutableState.update { it.copy(simulationsState = SummaryActions.ResetOpen) }
        }
    }

}
