/*
 * Loads a purchase's shipping details using IDs from the navigation arguments and maps them into
 * screen state. The state lives in SavedStateHandle and is exposed as a StateFlow, while one-off
 * outcomes go out through a shared event flow. Loading starts at creation and can be retried. The
 * label request and the consent toggle change state only while it is Loaded.
 */
package com.fenlelia.features.p2pgetshippinglabel.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.features.p2pgetshippinglabel.model.GetShippingLabelEvent
import com.fenlelia.features.p2pgetshippinglabel.model.GetShippingLabelUiState
import com.fenlelia.features.p2pgetshippinglabel.model.toConsentsAcceptedDefaultValue
import com.fenlelia.features.p2pgetshippinglabel.model.toDelivery
import com.fenlelia.features.p2pgetshippinglabel.model.toPayment
import com.fenlelia.features.p2pgetshippinglabel.model.toProduct

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.domains.purchase.uc.GetPurchaseShippingInfoUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.renleren.ConfirmSenderShippingInformationUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class P2PGetShippingLabelViewModel @Inject constructor(
    private val getPurchaseShippingInfoUseCase: GetPurchaseShippingInfoUseCase,
    private val confirmSenderShippingInformationUseCase: ConfirmSenderShippingInformationUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * requireNotNull throws during construction if the navigation argument is absent, so these
     * arguments are preconditions for creating the ViewModel.
     */
    private val purchaseId: String = requireNotNull(savedStateHandle.get<String>("purchaseIdArg"))
    private val parcelId: String = requireNotNull(savedStateHandle.get<String>("parcelIdArg"))
    private val shippingType: String = requireNotNull(savedStateHandle.get<String>("shippingTypeArg"))

    val stateFlow: StateFlow<GetShippingLabelUiState> = savedStateHandle.getStateFlow(
        key = SAVED_STATE_FLOW,
        initialValue = GetShippingLabelUiState.Loading
    )
    /**
     * Writes go into SavedStateHandle and come back through stateFlow, so the value also survives
     * process recreation.
     */
    private var state: GetShippingLabelUiState
        get() = stateFlow.value
        set(value) {
            savedStateHandle[SAVED_STATE_FLOW] = value
        }

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until every active collector has received it.
     */
    private val _eventFlow: MutableSharedFlow<GetShippingLabelEvent> = MutableSharedFlow()
    val eventFlow: SharedFlow<GetShippingLabelEvent> = _eventFlow.asSharedFlow()

    init {
        loadPurchaseShippingInfo()
    }

    private fun loadPurchaseShippingInfo() {
        // Resetting to Loading first means a retry from Error shows progress before the result
        // arrives.
        state = GetShippingLabelUiState.Loading
        viewModelScope.launch {
            when (val result = getPurchaseShippingInfoUseCase.invoke(purchaseId)) {
                is ResultOf.Success -> state = GetShippingLabelUiState.Loaded(
                    payment = result.value.toPayment(),
                    delivery = result.value.toDelivery(),
                    product = result.value.toProduct(),
                    consentsAccepted = result.value.toConsentsAcceptedDefaultValue()
                )

                is ResultOf.Failure -> state = GetShippingLabelUiState.Error
            }
        }
    }

    fun onRetryFromErrorClicked() {
        loadPurchaseShippingInfo()
    }

    fun onGetLabelClicked() {
        // This does nothing unless the state is Loaded, but the confirmation call below still
        // runs.
        updateLoadedState { copy(gettingShippingLabel = true) }
        viewModelScope.launch {
            when (confirmSenderShippingInformationUseCase(parcelId = parcelId, shippingType = shippingType)) {
                is ResultOf.Success -> {
                    _eventFlow.emit(GetShippingLabelEvent.Success)
                }

                is ResultOf.Failure -> {
                    _eventFlow.emit(GetShippingLabelEvent.Error)
                }
            }
            // This runs after either outcome. Because emit may suspend until collected, the flag
            // stays true until the event is delivered.
            updateLoadedState { copy(gettingShippingLabel = false) }
        }
    }

    fun onConsentsClicked() {
        // This flips the flag: a Loaded state with consentsAccepted false becomes true, and the
        // reverse.
        updateLoadedState { copy(consentsAccepted = !consentsAccepted) }
    }

    // Applies the update only when the screen is in its loaded state
    private fun updateLoadedState(update: GetShippingLabelUiState.Loaded.() -> GetShippingLabelUiState.Loaded) {
        // Reading the state into a local once allows the smart cast and applies the update to a
        // single snapshot.
        val currentState = state
        if (currentState is GetShippingLabelUiState.Loaded) {
            state = update(currentState)
        }
    }

    companion object {
        const val SAVED_STATE_FLOW = "saved_state:state_flow"
    }
}
