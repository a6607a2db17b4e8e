/*
 * Declines an offer as soon as this view model is created, using the offer and item arguments read
 * from SavedStateHandle. The screen state is stored in the handle under one key and exposed as
 * stateFlow. declineOffer sets Loading, calls the use case, then sets Success or Error. Retry runs
 * the same call again, and the counter-offer action emits a one-shot navigation event built from
 * the saved arguments.
 */
package fr.ixvator.features.negotiation.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.domains.negotiation.NegotiationDeclineOfferUseCase
import fr.ixvator.domains.negotiation.entities.OfferId
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class NegotiationDeclineOfferViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val declineOfferUseCase: NegotiationDeclineOfferUseCase
) : ViewModel() {

    /**
     * If any required argument is missing from the handle, requireNotNull throws during
     * construction, before any decline is attempted.
     */
    private val isFromBuyer = requireNotNull(savedStateHandle.get<Boolean>("extra_is_from_buyer"))
    private val offerId = requireNotNull(savedStateHandle.get<String>("extra_offer_id"))
    private val itemType = requireNotNull(savedStateHandle.get<String>("extra_item_type"))
    private val itemId = requireNotNull(savedStateHandle.get<String>("extra_item_id"))
    /**
     * Optional, so it may be null; it is passed unchanged to the counter-offer event.
     */
    private val buyerId = savedStateHandle.get<String>("extra_buyer_id")

    /**
     * Created with no replay or buffer, so an event emitted while nothing is collecting is
     * dropped.
     */
    val navigationEvents = MutableSharedFlow<NegotiationDeclineOfferNavigationEvent>()

    /**
     * Starts as Loading when the key holds no saved value, and each write through the state setter
     * updates it.
     */
    val stateFlow: StateFlow<NegotiationDeclineOfferUiState> = savedStateHandle.getStateFlow(
        SAVED_STATE_FLOW,
        NegotiationDeclineOfferUiState.Loading
    )

    // Backed by the saved state handle so the state survives process death
    var state: NegotiationDeclineOfferUiState
        get() = stateFlow.value
        set(value) {
            savedStateHandle[SAVED_STATE_FLOW] = value
        }

    init {
        // Runs on every construction, including restore after process death, unless the saved
        // state is already a success.
        if (state !is NegotiationDeclineOfferUiState.Success) {
            declineOffer()
        }
    }

    fun declineOffer() {
        // Set before launching so that a retry from Error shows Loading while the call runs.
        state = NegotiationDeclineOfferUiState.Loading
        viewModelScope.launch {
            // Only the result type is used; failure details are not kept in the state.
            when (declineOfferUseCase(OfferId(offerId))) {
                is ResultOf.Success -> state = NegotiationDeclineOfferUiState.Success
                is ResultOf.Failure -> state = NegotiationDeclineOfferUiState.Error
            }
        }
    }

    fun onCounterOfferClicked() {
        viewModelScope.launch {
            navigationEvents.emit(
                NegotiationDeclineOfferNavigationEvent.CounterOffer(
                    isFromBuyer = isFromBuyer,
                    itemType = itemType,
                    itemId = itemId,
                    buyerId = buyerId,
                )
            )
        }
    }

    fun onRetryClicked() {
        declineOffer()
    }

    companion object {
        const val SAVED_STATE_FLOW = "saved_state:state_flow"
    }
}
