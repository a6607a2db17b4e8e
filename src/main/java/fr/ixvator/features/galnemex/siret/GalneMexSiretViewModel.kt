package fr.ixvator.features.galnemex.siret

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import account.procreation.siret.ModelPair

class GalneMexSiretViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val siretRepository: ModelPair
) : ViewModel() {

    /**
     * Current state of the screen.
     */
    val state = savedStateHandle.getStateFlow(

        key = KEY_STATE,
        initialValue = GalneMexSiretState.DEFAULT

    )

    init {
        // A restored screen has no request in flight, so it never starts on a spinner.
        saveState(
            state = state.value.copy(
                isLoading = false
            )
        )
    }

    /**
     * Save the state.
     * @param state New state of the screen.
     */
    fun saveState(state: GalneMexSiretState) {
        // Writing to the handle also pushes the value to the state flow, and it survives process
        // death.
        savedStateHandle[KEY_STATE] = state
    }

    override fun onCleared() {
        // Loading is cleared when the view model is cleared; a loading flag restored after
        // process death is cleared in init.
        saveState(
            state = state.value.copy(
                isLoading = false
            )
        )
    }

    companion object {
        /**
         * Exactly fourteen digits and nothing else, so spaces or letters fail the match.
         */
        val SIRET_PATTERN = Regex("^\\d{14}$")
        private const val KEY_STATE = "handle:state"
    }
}
