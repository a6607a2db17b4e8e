/*
 * Runs the tax number form: edits are validated and stored, and a send either flags a format error
 * or starts the save use case. All screen state sits in the SavedStateHandle under one key, read
 * via stateFlow and written via the private state property. A successful save emits a navigation
 * event; a failure raises an error flag that onSaveTinErrorShown clears.
 */
package com.fenlelia.libraries.dac7.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.dac7.form.TaxNumberFormatState.ERROR
import com.fenlelia.libraries.dac7.form.TaxNumberFormatState.SUCCESS
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.domains.dac7.SaveTaxIdentificationNumberUseCase
import fr.ixvator.libraries.resultof.onFailure
import fr.ixvator.libraries.resultof.onSuccess
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class Dac7FormViewModel @Inject constructor(
    private val saveTaxIdentificationNumberUseCase: SaveTaxIdentificationNumberUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val tinFormatValidator: TinFormatValidator,
) : ViewModel() {

    /**
     * Starts from a default Dac7FormScreenState when the key holds nothing yet.
     */
    val stateFlow: StateFlow<Dac7FormScreenState> = savedStateHandle.getStateFlow(
        SAVED_STATE_FLOW,
        Dac7FormScreenState(),
    )

    // Reads from the saved-state flow and writes back through the SavedStateHandle
    private var state: Dac7FormScreenState
        get() = stateFlow.value
        set(value) {
            savedStateHandle[SAVED_STATE_FLOW] = value
        }

    /**
     * With no replay, an event emitted while nothing collects is dropped.
     */
    val navigationEvents = MutableSharedFlow<Dac7FormNavigationEvents>()

    fun onSendTaxId() {
        val taxId = state.taxNumber
        val validFormat = tinFormatValidator.validate(taxId)
        if (validFormat) {
            saveTin(taxId)
        } else {
            // Validates the stored text again, so an invalid number shows ERROR only on send.
            state = state.copy(taxNumberFormatState = ERROR)
        }
    }

    fun onTaxIdValueChange(taxId: String) {
        val isValidFormat = tinFormatValidator.validate(taxId)
        // A valid edit shows SUCCESS; an invalid one sets null, not ERROR, so errors appear only
        // after a send.
        state = state.copy(
            taxNumber = taxId,
            taxNumberFormatState = if (isValidFormat) SUCCESS else null
        )
    }

    private fun saveTin(taxId: String) {
        // Loading is set before the launch; both result branches reset it.
        state = state.copy(isLoading = true)
        viewModelScope.launch {
            saveTaxIdentificationNumberUseCase(taxId)
                .onSuccess {
                    state = state.copy(
                        isLoading = false
                    )
                    navigationEvents.emit(Dac7FormNavigationEvents.Success)
                }
                .onFailure {
                    state = state.copy(
                        showSaveTinError = true,
                        isLoading = false,
                    )
                }
        }
    }

    fun onSaveTinErrorShown() {
        state = state.copy(showSaveTinError = false)
    }

    sealed class Dac7FormNavigationEvents {
        data object Success : Dac7FormNavigationEvents()
    }
}
