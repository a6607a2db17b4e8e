/*
 * Accepts an offer as soon as the view model is created, calling the buyer or seller operation
 * according to the navigation arguments. Progress and failures are written to the saved-state
 * handle and read back through offerAcceptanceState, while success only produces a one-off
 * navigation event. The init blocks run in declaration order, so the arguments are read before the
 * request starts.
 */
package fr.ixvator.features.negotiation.ui.offeracceptance

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.citysearch.CitySearchRepository
import app.livedata.SingleEventLiveData
import app.negotiationerror.RequestAlreadyTriggeredError
import app.outcome.onFailure
import app.outcome.onSuccess
import com.google.maps.android.compose.C
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@HiltViewModel
class NegotiationAcceptOfferViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: C,
) : ViewModel() {

    private val offerId: String
    private val isFromBuyer: Boolean
    private val itemType: String

    init {
        // Missing arguments or a null offerId throw here, so the view model cannot be created
        // without an offer to accept.
        val args = requireNotNull(savedStateHandle.get<NegotiationArgs>("extra_negotiation_args"))
        offerId = requireNotNull(args.offerId)
        isFromBuyer = args.isFromBuyer
        itemType = args.itemType
    }

    private val offerAcceptanceStateKey = "saved_state:offer_acceptance"

    /**
     * Backed by the saved-state handle, so writes under offerAcceptanceStateKey reach collectors
     * and survive process recreation; the default is Loading.
     */
    val offerAcceptanceState = savedStateHandle
        .getStateFlow<OfferAcceptanceState>(offerAcceptanceStateKey, OfferAcceptanceState.Loading)

    val navigationEvents = SingleEventLiveData<NavigationEvent>()

    init {
        viewModelScope.launch {
            // Reset on every creation, so an Error restored from saved state is replaced and the
            // request is sent again.
            savedStateHandle[offerAcceptanceStateKey] = OfferAcceptanceState.Loading
            if (isFromBuyer) {
                acceptOfferAsBuyer()
            } else {
                acceptOfferAsSeller()
            }
        }
    }

    /**
     * On success the state stays Loading, and only a navigation event carrying the purchase id's
     * value is emitted.
     */
    private suspend fun acceptOfferAsBuyer() {
        (repository.b_4 as CitySearchRepository).acceptOfferAsBuyer(offerId)
            .onSuccess { purchaseId ->
                navigationEvents.pending(NavigationEvent.RedirectToBuyerAcceptsOfferNextSteps(purchaseId.value))
            }.onFailure { throwable ->
                val acceptanceFailure = when (throwable) {
                    is RequestAlreadyTriggeredError -> OfferAcceptanceState.Error.RequestAlreadyTriggered
                    else -> OfferAcceptanceState.Error.Generic
                }
                // Only the buyer path distinguishes an already-triggered request; any other
                // throwable becomes Generic.
                savedStateHandle[offerAcceptanceStateKey] = acceptanceFailure
            }
    }

    private suspend fun acceptOfferAsSeller() {
        (repository.b_4 as CitySearchRepository).acceptOfferAsSeller(offerId)
            .onSuccess {
                navigationEvents.pending(
                    NavigationEvent.RedirectToSellerAcceptsOfferNextSteps(offerId, itemType)
                )
            }
            .onFailure {
                // Seller failures always map to Generic, whatever the error.
                savedStateHandle[offerAcceptanceStateKey] = OfferAcceptanceState.Error.Generic
            }
    }

    /**
     * Parcelable so the saved-state handle can store it; every state is a data object, so two
     * values are equal exactly when they are the same state.
     */
    sealed interface OfferAcceptanceState : Parcelable {

        @Parcelize
        data object Loading : OfferAcceptanceState

        sealed interface Error : OfferAcceptanceState {
            @Parcelize
            data object Generic : Error

            @Parcelize
            data object RequestAlreadyTriggered : Error
        }
    }

    sealed class NavigationEvent : Parcelable {

        @Parcelize
        data class RedirectToBuyerAcceptsOfferNextSteps(val purchaseId: String) : NavigationEvent()

        @Parcelize
        data class RedirectToSellerAcceptsOfferNextSteps(val offerId: String, val itemTypeValue: String) : NavigationEvent()
    }
}
