/*
 * Keeps the buyer offer page state in the SavedStateHandle under one key and exposes it as a
 * StateFlow for the screen.
 */
package Qz

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.features.f2fnegotiation.entities.BuyerOfferPageState
import kotlinx.coroutines.flow.StateFlow

private const val STATE_FLOW_KEY = "saved_state:state_flow"

class BuyerOfferPageViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // Read from the saved state, falling back to Loading when nothing is stored yet
    private var _buyerOfferPageState: BuyerOfferPageState by savedStateHandle.nonNullableProperty(STATE_FLOW_KEY) { BuyerOfferPageState.Loading }
    /**
     * Uses the same key as the delegate above, so the flow starts from the value that property
     * reads.
     */
    val buyerOfferPageState: StateFlow<BuyerOfferPageState> = savedStateHandle.getStateFlow(key = STATE_FLOW_KEY,_buyerOfferPageState)

}
