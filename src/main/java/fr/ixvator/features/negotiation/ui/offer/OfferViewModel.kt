/*
 * Holds the offer screen's state in a SavedStateHandle and loads the page data once, when the view
 * model is created. The navigation args are read from the handle at construction. The init block
 * then launches a coroutine that fetches page data through an OfferRepository, sends a display
 * analytics event and sets pageState in _offerStateFlow to Success or Error. offerAmountState and
 * _offerStateFlow are delegated to handle keys, and the submitOfferJob extension reads and writes
 * these same properties.
 */
package fr.ixvator.features.negotiation.ui.offer

import fr.ixvator.common.android.extensions.nonNullableProperty
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.maps.android.compose.C
import fr.ixvator.features.negotiation.entities.Item
import fr.ixvator.features.negotiation.entities.NegotiationOfferPageData
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.livedata.SingleEventLiveData
import negotiation.NegotiationTrackingData
import offerdata.OfferRepository
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.brinolin.EventTracker
import trackingdata.buildTrackingParams
import fr.ixvator.usecases.user.GetUserUseCase

public class OfferViewModel(
    public val savedStateHandle: SavedStateHandle,
    public val offerApi: C,
    public val tracker: EventTracker,
    public val getUser: GetUserUseCase
) : ViewModel() {
    /**
     * If no args are stored under extra_negotiation_args, an IllegalArgumentException is thrown,
     * so the view model cannot be built without them.
     */
    public val args: NegotiationArgs = savedStateHandle.get<NegotiationArgs>(
        "extra_negotiation_args"
    ) ?: throw IllegalArgumentException("Required value was null.")

    // Kept in the saved state so it survives process death
    public var offerAmountState: OfferAmountState by savedStateHandle.nonNullableProperty("saved_state:offer_amount") {
        OfferAmountState.AmountZero
    }

    public val eventChannel = SingleEventLiveData<OfferEvent>()

    /**
     * Holds the whole screen state: the typed offer text, the page loading state, the send state
     * and the amount state shown to the user. It is updated by assigning copies.
     */
    public var _offerStateFlow: OfferState by savedStateHandle.nonNullableProperty("saved_state:state_flow") {
        OfferState(
            offer = "",
            pageState = OfferPageDataState.Loading,
            sendOfferState = SendOfferState.Disabled,
            offerAmountState = OfferAmountState.AmountZero
        )
    }

    // Observable view of the same saved-state entry as _offerStateFlow
    public val offerStateFlow: StateFlow<OfferState> =
        savedStateHandle.getStateFlow("saved_state:state_flow", _offerStateFlow)

    /**
     * This block comes after every property initializer because Kotlin runs initializers in order,
     * and loadOfferPageData reads args and _offerStateFlow.
     */
    init {
        loadOfferPageData()
    }

    private fun loadOfferPageData() {
        viewModelScope.launch {
            // The b_4 value is cast to OfferRepository, and any other type throws
            // ClassCastException inside the coroutine. itemId must be non-null, or requireNotNull
            // throws IllegalArgumentException before any request is made.
            when (
                val result = (offerApi.b_4 as OfferRepository).getOfferPageData(
                    itemType = args.itemType,
                    itemId = requireNotNull(args.itemId)
                )
            ) {
                is Success -> {
                    val response = result.value

                    // A null buyerId is reported as private in tracking.
                    val isPrivate = args.buyerId == null
                    tracker.analytics.sendEvent(
                        "bdc_domains-negotiation-display_offer_proposal",
                        "p2p",
                        buildTrackingParams(
                            NegotiationTrackingData(
                                null,
                                isPrivate = isPrivate,
                                isCounterOffer = args.isCounterOffer,
                                itemType = args.itemType,
                                origin = args.origin
                            ),
                            "display_offer_proposal",
                            "display",
                            null
                        )
                    )
                    // Only pageState changes, because copy keeps the typed offer, the send state
                    // and the amount state. The response is rebuilt field by field into Item and
                    // NegotiationOfferPageData.
                    _offerStateFlow = _offerStateFlow.copy(
                        pageState = OfferPageDataState.Success(
                            NegotiationOfferPageData(
                                item = Item(
                                    response.item.id,
                                    response.item.title,
                                    response.item.price,
                                    response.item.quantity
                                ),
                                buyerOfferMinPrice = response.buyerOfferMinPrice,
                                buyerOfferMaxPrice = response.buyerOfferMaxPrice
                            )
                        )
                    )
                }

                is Failure -> {
                    // On failure, pageState becomes Error and the rest of the state stays as it
                    // was.
                    _offerStateFlow = _offerStateFlow.copy(
                        pageState = OfferPageDataState.Error
                    )
                }
            }
        }
    }
}
