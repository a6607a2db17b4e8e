/*
 * Drives the screen where an offer price is typed and sent in a negotiation. On creation it loads
 * page data for the item named in the navigation args. On submit it records a click, checks the
 * typed amount against the page's price bounds, sends the offer and posts a navigation event. The
 * screen state is an OfferState kept in the SavedStateHandle under SAVED_STATE_FLOW, and
 * offerStateFlow observes that same key. The result of the amount check is kept under its own key
 * and reaches the screen state only through submit.
 */
package fr.ixvator.features.negotiation.ui.offer

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.core.Price
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.usecases.negotiation.NegotiationUseCase
import fr.ixvator.domains.negotiation.entities.OfferId
import fr.ixvator.domains.negotiation.exception.NegotiationOfferException
import fr.ixvator.features.negotiation.mappers.toNegotiationOfferPageData
import fr.ixvator.features.negotiation.tracking.NegotiationTracker
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.libraries.p2ptracker.negotiation.NegotiationTrackingData
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.ItemType
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class NegotiationOfferViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val negotiationUseCase: NegotiationUseCase,
    private val negotiationTracker: NegotiationTracker,
    @UserId private val userId: String?,
) : ViewModel() {

    /**
     * requireNotNull throws while the ViewModel is built if the screen was opened without these
     * args.
     */
    private val negotiationArgs = requireNotNull(savedStateHandle.get<NegotiationArgs>("extra_negotiation_args"))

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    /**
     * Read-only view of the event source, so only this class can post navigation.
     */
    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    /**
     * Falls back to Empty when nothing is stored yet. It is written by checkOfferAmount and by a
     * failed send, and is read through offeredPrice.
     */
    private var offerAmountState by savedStateHandle.nonNullableProperty(SAVED_STATE_OFFER_AMOUNT) {
        OfferAmountState.Empty
    }

    private var _offerStateFlow by savedStateHandle.nonNullableProperty(SAVED_STATE_FLOW) { OfferState() }

    /**
     * Starts from the current delegated value and follows later writes to the same key.
     */
    val offerStateFlow: StateFlow<OfferState> = savedStateHandle.getStateFlow(SAVED_STATE_FLOW, _offerStateFlow)

    /**
     * Non-null only after a passed check. For example, "12,5" within bounds gives Price(12.5). Any
     * other amount state yields null.
     */
    val offeredPrice: Price?
        get() = (offerAmountState as? OfferAmountState.Correct)?.amount

    init {
        getNegotiationOfferPageData()
    }

    /**
     * Each edit clears any shown amount error by resetting amountState to Empty. The send button
     * is disabled only for empty text, so a blank space still enables it.
     */
    fun onOfferChange(offer: String) {
        _offerStateFlow = _offerStateFlow.copy(
            offer = offer,
            amountState = OfferAmountState.Empty,
            sendState = if (offer.isEmpty()) SendOfferState.Disabled else SendOfferState.Enabled
        )
    }

    internal fun getNegotiationOfferPageData() {
        viewModelScope.launch {
            // The copy is taken after the suspending call returns, so text typed while loading is
            // kept; only pageState is replaced.
            _offerStateFlow = when (
                val result = negotiationUseCase.getNegotiationOfferPage(
                    itemType = negotiationArgs.itemType,
                    itemId = requireNotNull(negotiationArgs.itemId)
                )
            ) {
                is ResultOf.Success -> {
                    // The display event is tracked only on a successful load. isBuyer is true when
                    // the args carry no buyerId.
                    negotiationTracker.trackOfferProposalDisplayed(
                        negotiationTrackingData = NegotiationTrackingData(
                            isBuyer = negotiationArgs.buyerId == null,
                            itemType = negotiationArgs.itemType,
                            isCounterOffer = negotiationArgs.isCounterOffer,
                        )
                    )

                    _offerStateFlow.copy(
                        pageState = OfferPageDataState.Success(
                            offerData = result.value.toNegotiationOfferPageData()
                        )
                    )
                }
                is ResultOf.Failure -> {
                    // With an Error page, checkOfferAmount treats the page as not loaded, so every
                    // submit ends as Empty.
                    _offerStateFlow.copy(
                        pageState = OfferPageDataState.Error
                    )
                }
            }
        }
    }

    internal fun onOfferSubmit() {
        viewModelScope.launch {
            // The click is tracked before the check, so it is counted even when the amount is
            // rejected.
            negotiationTracker.trackCtaOfferProposalClicked(
                negotiationTrackingData = NegotiationTrackingData(
                    isBuyer = negotiationArgs.buyerId == null,
                    itemType = negotiationArgs.itemType,
                    isCounterOffer = negotiationArgs.isCounterOffer,
                )
            )

            checkOfferAmount()

            // A rejected amount is copied into the screen state and no request is sent; sendState
            // keeps its current value.
            if (offerAmountState !is OfferAmountState.Correct) {
                _offerStateFlow = _offerStateFlow.copy(amountState = offerAmountState)
                return@launch
            }

            // Loading is shown before the suspending send call.
            _offerStateFlow = _offerStateFlow.copy(sendState = SendOfferState.Loading)

            // When the args have no buyerId, the current userId is used as buyer, and
            // requireNotNull throws inside the coroutine if that is also null. offeredPrice is
            // non-null here because the state was just checked as Correct.
            when (
                val result = negotiationUseCase.sendNewOffer(
                    itemType = negotiationArgs.itemType,
                    itemId = requireNotNull(negotiationArgs.itemId),
                    buyerId = negotiationArgs.buyerId ?: requireNotNull(userId),
                    offerPrice = requireNotNull(offeredPrice) { "offeredPrice must not be null" }
                )
            ) {
                is ResultOf.Success -> {
                    val offerId = result.value
                    // The outcome is also stored under its own key; this class never reads it
                    // back.
                    savedStateHandle[SAVED_STATE_OFFER_SENT] = SendOfferState.Success
                    _offerStateFlow = _offerStateFlow.copy(
                        sendState = SendOfferState.Success
                    )
                    onRedirectAfterOfferSubmitted(offerId)
                }
                is ResultOf.Failure -> {
                    savedStateHandle[SAVED_STATE_OFFER_SENT] = SendOfferState.Error
                    // Set for every failure, but only the ActionNotAllowed branch copies it into
                    // the screen state.
                    offerAmountState = OfferAmountState.AmountZero

                    // Each listed exception is named, so the when has no else branch.
                    _offerStateFlow = when (result.value) {
                        NegotiationOfferException.ActionNotAllowedException -> {
                            _offerStateFlow.copy(
                                sendState = SendOfferState.Error,
                                amountState = offerAmountState
                            )
                        }
                        NegotiationOfferException.GenericException,
                        NegotiationOfferException.InvalidAuthenticationTokenException,
                        NegotiationOfferException.InvalidItemException,
                        NegotiationOfferException.ItemNotFoundException,
                        NegotiationOfferException.ServiceDependenciesBrokenException,
                        NegotiationOfferException.ServiceErrorException,
                        NegotiationOfferException.ServiceNotImplementedException,
                        NegotiationOfferException.RequestAlreadySubmittedException -> {
                            _offerStateFlow.copy(
                                sendState = SendOfferState.Error
                            )
                        }
                    }
                    _offerStateFlow = _offerStateFlow.copy(sendState = SendOfferState.Error)
                }
            }
        }
    }

    private fun checkOfferAmount() {
        // Runs when the field is empty or the page has not loaded, so the cast below only ever
        // sees a loaded page.
        if (_offerStateFlow.offer.isEmpty() || _offerStateFlow.pageState !is OfferPageDataState.Success) {
            offerAmountState = OfferAmountState.Empty
            return
        }

        // A comma decimal separator is accepted: "12,5" parses as 12.5, while "abc" gives null and
        // ends as FormatError.
        val offerAmount = _offerStateFlow.offer.replace(",", ".").toDoubleOrNull()
        val offer = if (offerAmount != null) Price(offerAmount) else null

        if (offer == null) {
            offerAmountState = OfferAmountState.FormatError
            return
        }

        // The cast holds because the guard above returned for any page that is not Success.
        val buyerOfferMinPrice = (_offerStateFlow.pageState as OfferPageDataState.Success).offerData.buyerOfferMinPrice
        val buyerOfferMaxPrice = (_offerStateFlow.pageState as OfferPageDataState.Success).offerData.buyerOfferMaxPrice

        // The minimum is inclusive and the maximum exclusive. With a min of 5 and a max of 100,
        // 4.99 is too low, 5 and 99.99 are correct, and 100 is too high. A null bound skips that
        // side.
        offerAmountState = when {
            buyerOfferMinPrice != null && offer < buyerOfferMinPrice -> OfferAmountState.AmountTooLow(buyerOfferMinPrice)
            buyerOfferMaxPrice != null && offer >= buyerOfferMaxPrice -> OfferAmountState.AmountTooHigh(buyerOfferMaxPrice)
            else -> OfferAmountState.Correct(offer)
        }
    }

    /**
     * The first match wins. A bundle with a sellerId goes to the bundle congratulations screen,
     * passing sellerId as its buyerId. Otherwise a buyerId in the args leads to the seller
     * next-step screen. Everything else goes to the buyer congratulations screen.
     */
    private fun onRedirectAfterOfferSubmitted(offerId: OfferId) {
        if (negotiationArgs.itemType == ItemType.BUNDLE.rawValue && negotiationArgs.sellerId != null) {
            _navigationEvents.value = NavigationEvent.RedirectToBuyerSendBundleOfferCongratulationsScreen(
                offerId = offerId,
                isCounterOffer = negotiationArgs.isCounterOffer,
                buyerId = negotiationArgs.sellerId!!,
                itemId = requireNotNull(negotiationArgs.itemId)
            )
        } else if (negotiationArgs.buyerId != null) {
            _navigationEvents.value = NavigationEvent.RedirectToSellerSendOfferNextStepScreen(
                offerId = offerId,
                isCounterOffer = negotiationArgs.isCounterOffer,
                itemType = negotiationArgs.itemType
            )
        } else {
            _navigationEvents.value = NavigationEvent.RedirectToBuyerSendOfferCongratulationsScreen(
                offerId = offerId,
                isCounterOffer = negotiationArgs.isCounterOffer,
                itemType = negotiationArgs.itemType
            )
        }
    }

    /**
     * SavedStateHandle keys; each value survives process recreation under its own key.
     */
    private companion object {
        const val SAVED_STATE_OFFER_AMOUNT = "saved_state:offer_amount"
        const val SAVED_STATE_OFFER_SENT = "saved_state:offer_sent"
        const val SAVED_STATE_FLOW = "saved_state:state_flow"
    }
}
