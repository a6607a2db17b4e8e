/*
 * Runs the WeltaTo add/edit form: fields start from the launch extras, UI state is kept in the
 * SavedStateHandle under one key, and confirm validates both fields, then calls SetWeltaToUseCase
 * one request at a time and reports the result as a one-shot event.
 */
package fr.ixvator.pelrotix.ui.weltato

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.isNotEmpty
import fr.ixvator.p2pcore.models.ParcelId
import fr.ixvator.pelrotix.tracking.P2PTransactionsTracker
import fr.ixvator.pelrotix.ui.weltato.model.WeltaToFormEvent
import fr.ixvator.pelrotix.ui.weltato.model.WeltaToFormUIState
import fr.ixvator.usecases.renleren.SetWeltaToUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class WeltaToFormViewModel @Inject constructor(
    private val setWeltaToUseCase: SetWeltaToUseCase,
    private val savedStateHandle: SavedStateHandle,
    transactionsTracker: P2PTransactionsTracker,
) : ViewModel() {

    private val providerName by savedStateHandle.property<String>(
        WeltaToFormNavigatorImpl.PROVIDER_NAME_EXTRA,
    )
    private val reference by savedStateHandle.property<String>(WeltaToFormNavigatorImpl.REFERENCE_EXTRA)
    /**
     * The parcel id is read with requireString and wrapped in a ParcelId once, at construction.
     */
    private val parcelId: ParcelId = savedStateHandle
        .requireString(WeltaToFormNavigatorImpl.PARCEL_ID_EXTRA)
        .let { ParcelId(it) }

    /**
     * Holds the running submission; onConfirmClicked ignores taps while it is active.
     */
    private var confirmJob: Job? = null

    /**
     * Nothing is replayed: only collectors active at emit time see an event.
     */
    private val events = MutableSharedFlow<WeltaToFormEvent>()
    val eventFlow: SharedFlow<WeltaToFormEvent> = events.asSharedFlow()

    /**
     * initialValue is used only when the key holds nothing, so after recreation the saved state,
     * including typed text, wins; isEdit needs both extras to pass isNotEmpty.
     */
    val stateFlow: StateFlow<WeltaToFormUIState> =
        savedStateHandle.getStateFlow(
            key = SAVED_STATE_FLOW,
            initialValue = WeltaToFormUIState(
                isEdit = providerName.isNotEmpty() && reference.isNotEmpty(),
                providerName = providerName.orEmpty(),
                reference = reference.orEmpty(),
            ),
        )

    /**
     * Writes go through the handle, which stores the value and publishes it to stateFlow.
     */
    private var state: WeltaToFormUIState
        get() = stateFlow.value
        set(value) = savedStateHandle.set(SAVED_STATE_FLOW, value)

    /**
     * Tracked once per instance, from the possibly restored state.
     */
    init {
        if (stateFlow.value.isEdit) {
            transactionsTracker.trackTrackingInfoEditFormDisplayed()
        } else {
            transactionsTracker.trackTrackingInfoAddFormDisplayed()
        }
    }

    fun onProviderNameChange(providerName: String) {
        state = state.copy(providerName = providerName, providerNameError = false)
    }

    fun onReferenceChange(reference: String) {
        state = state.copy(reference = reference, referenceError = false)
    }

    fun onConfirmClicked() {
        if (confirmJob?.isActive == true) return
        // Provider name is checked first: with both fields blank, only providerNameError is set,
        // and referenceError appears on the next tap.
        if (state.providerName.isBlank()) {
            state = state.copy(providerNameError = true)
            return
        }
        if (state.reference.isBlank()) {
            state = state.copy(referenceError = true)
            return
        }
        confirmJob = viewModelScope.launch {
            state = state.copy(isLoading = true)
            // state is read again after the suspend call, so resetting isLoading keeps edits made
            // while the request ran; the event goes out before that reset.
            when (setWeltaToUseCase(parcelId, state.providerName, state.reference)) {
                is ResultOf.Success -> events.emit(WeltaToFormEvent.Success)
                is ResultOf.Failure -> events.emit(WeltaToFormEvent.Error())
            }
            state = state.copy(isLoading = false)
        }
    }

    companion object {
        const val SAVED_STATE_FLOW = "SAVED_STATE_FLOW"
    }
}
