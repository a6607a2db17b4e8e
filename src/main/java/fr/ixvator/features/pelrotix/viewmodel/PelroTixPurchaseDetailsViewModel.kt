/*
 * Holds the purchase details screen state as a flow that starts in Loading. A coroutine launched
 * at creation, and again on each reload, fills it in. currentPurchase reads the transaction
 * details only while the state is a SuccessV2Event, and returns null otherwise.
 */
package fr.ixvator.features.pelrotix.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.flownavigation.usecases.FindNavigationFlowBehaviorUseCase
import app.autofill.RemoteDataSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import maps.IsGoogleMapsAvailable
import payment.analytics.PaymentEventTracker
import app.delivery6.TransactionPurchaseDetails
import purchasedetails.Event
import purchasedetails.Loading
import pelrotix.PurchaseDetailsCoroutine
import purchasedetails.State
import pelrotix.SuccessV2Event

class PelroTixPurchaseDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: PaymentEventTracker,
    private val dataSource: RemoteDataSource,
    private val navigationBehaviorUseCase: FindNavigationFlowBehaviorUseCase,
    isGoogleMapsAvailable: IsGoogleMapsAvailable,
) : ViewModel() {
    /**
     * Availability is computed once at construction, so later changes on the device are not
     * reflected.
     */
    val isGoogleMapsAvailable = isGoogleMapsAvailable()

    private val uiEventsChannel = Channel<Event>()

    /**
     * The mutable flow stays private, and state exposes the same flow read-only.
     */
    private val _state = MutableStateFlow<State>(Loading)

    val state: StateFlow<State>
        get() = _state

    init {
        // Loading starts as soon as the view model is created, so callers do not need to trigger
        // the first load.
        loadPurchaseDetails()
    }

    fun loadPurchaseDetails() {
        // Each call launches a new coroutine, and this method keeps no handle for cancelling
        // earlier ones.
        viewModelScope.launch(block = PurchaseDetailsCoroutine(this))
    }

    /**
     * This is computed on each access from the current state, and is null during Loading or any
     * non-success state.
     */
    val currentPurchase: TransactionPurchaseDetails?
        get() = (_state.value as? SuccessV2Event)?.transactionDetails

    class UnsupportedAction(message: String) : Exception(message)
}
