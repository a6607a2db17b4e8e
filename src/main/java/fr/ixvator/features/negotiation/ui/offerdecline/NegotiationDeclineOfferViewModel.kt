/*
 * Declines a negotiation offer as soon as the screen's ViewModel is created, and keeps the
 * resulting UI state in the SavedStateHandle so it survives process recreation. Offer, item and
 * buyer details come from navigation args. The decline runs in viewModelScope through the use
 * case, records a refusal on success, and maps each failure to one of two error states. Screen
 * actions either retry the decline or emit a counter-offer event on a shared flow.
 */
package fr.ixvator.features.negotiation.ui.offerdecline

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.domains.negotiation.NegotiationDeclineOfferUseCase
import fr.ixvator.domains.negotiation.entities.OfferId
import fr.ixvator.domains.negotiation.exception.NegotiationOfferException
import fr.ixvator.features.negotiation.tracking.NegotiationTracker
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.libraries.p2ptracker.negotiation.NegotiationTrackingData
import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class NegotiationDeclineOfferViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val declineOfferUseCase: NegotiationDeclineOfferUseCase,
    private val negotiationTracker: NegotiationTracker,
) : ViewModel() {

    /**
     * Construction throws if the args, offer id or item id are missing, so the screen must always
     * be opened with them set.
     */
    private val negotiationArgs: NegotiationArgs = requireNotNull(
        savedStateHandle.get<NegotiationArgs>("extra_negotiation_args")
    )

    private val isFromBuyer: Boolean = negotiationArgs.isFromBuyer
    private val offerId: String = requireNotNull(negotiationArgs.offerId)
    private val itemType: String = negotiationArgs.itemType
    private val itemId: String = requireNotNull(negotiationArgs.itemId)
    private val buyerId: String? = negotiationArgs.buyerId

    /**
     * The flow has no replay, so an event emitted while nothing is collecting is dropped.
     */
    val navigationEvents = MutableSharedFlow<NegotiationDeclineOfferNavigationEvent>()

    /**
     * This stateflow can be observed to update the UI reactively.
     */
    val stateFlow: StateFlow<NegotiationDeclineOfferUiState> = savedStateHandle
        .getStateFlow(SAVED_STATE_FLOW, NegotiationDeclineOfferUiState.Loading)

    /**
     * The setter writes under the SavedStateHandle key, which updates stateFlow. The getter reads
     * that flow's current value.
     */
    var state: NegotiationDeclineOfferUiState
        get() = stateFlow.value
        set(value) {
            savedStateHandle[SAVED_STATE_FLOW] = value
        }

    /**
     * Runs the decline as soon as the ViewModel is created. On any later recreation it runs
     * again, unless the saved UI state is already a success.
     */
    init {
        if (state !is NegotiationDeclineOfferUiState.Success) {
            declineOffer()
        }
    }

    private fun declineOffer() {
        // Reset before launching, so a retry after an error shows loading again.
        state = NegotiationDeclineOfferUiState.Loading

        viewModelScope.launch {
            val response = declineOfferUseCase.invoke(OfferId(offerId))
            if (response is ResultOf.Success) {
                // Tracking runs before the success state is published. adId is always null from
                // this screen.
                negotiationTracker.refusalOfferDisplayed(
                    trackingData = NegotiationTrackingData(
                        offerId = offerId,
                        isFromBuyer = isFromBuyer,
                        adId = null,
                        itemCategory = itemType,
                    )
                )
                state = NegotiationDeclineOfferUiState.Success
            }

            if (response is ResultOf.Failure) {
                // Only an already-submitted request gets its own error state. Every other failure
                // becomes Generic.
                state = if (response.value is NegotiationOfferException.RequestAlreadySubmittedException) {
                    NegotiationDeclineOfferUiState.Error.RequestAlreadyTriggered
                } else
                    NegotiationDeclineOfferUiState.Error.Generic
            }
        }
    }

    fun onCounterOfferClicked() {
        viewModelScope.launch {
            // Wrapped in a coroutine because emit is a suspending call.
            navigationEvents.emit(
                NegotiationDeclineOfferNavigationEvent.CounterOffer(isFromBuyer, itemType, itemId, buyerId)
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
