/*
 * Backs an offer-entry screen for one item. When created, it loads the item's negotiation page
 * data, keeps the typed offer and its validation in an OfferState, checks a submitted amount
 * against the page's buyer bounds and sends it through the negotiation use case. The private
 * _offerStateFlow property and the public offerStateFlow both use the SAVED_STATE_FLOW key in the
 * same SavedStateHandle, and every state change is written as a copy of the current OfferState. A
 * submit can only pass validation after the page load has succeeded, because the bounds come from
 * that data. After a successful send, a navigation event picks the next screen based on whether a
 * buyer id was passed.
 */
package fr.ixvator.features.negotiation.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.core.Price
import fr.ixvator.usecases.negotiation.NegotiationUseCase
import fr.ixvator.domains.negotiation.exception.NegotiationOfferException
import fr.ixvator.features.negotiation.entities.toNegotiationOfferPageData
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.user.GetUserUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class NegotiationOfferViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val negotiationUseCase: NegotiationUseCase,
    private val getUserUseCase: GetUserUseCase
) : ViewModel() {

    /**
     * Both item keys are mandatory, so a missing value throws IllegalArgumentException while the
     * ViewModel is being built.
     */
    private val itemType = requireNotNull(savedStateHandle.get<String>("extra_item_type"))
    private val itemId = requireNotNull(savedStateHandle.get<String>("extra_item_id"))
    /**
     * Optional. When present, it is the offer's recipient and navigation goes to the seller next
     * step; otherwise the current user's id is used and the buyer congratulations screen follows.
     */
    private val buyerId = savedStateHandle.get<String>("extra_buyer_id")

    /**
     * Holds the last result of checkOfferAmount, kept apart from the OfferState copy;
     * getOfferedPrice reads only this field.
     */
    private var offerAmountState by savedStateHandle.nonNullableProperty<OfferAmountState>(
        key = SAVED_STATE_OFFER_AMOUNT,
        default = { OfferAmountState.Empty }
    )

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent?> = _navigationEvents

    private var _offerStateFlow: OfferState by savedStateHandle.nonNullableProperty(
        key = SAVED_STATE_FLOW,
        default = { OfferState() }
    )

    /**
     * initialValue is the delegate's current value, which getStateFlow uses only when the key has
     * no stored value yet.
     */
    val offerStateFlow: StateFlow<OfferState> = savedStateHandle.getStateFlow(
        key = SAVED_STATE_FLOW,
        initialValue = _offerStateFlow
    )

    /**
     * The page load starts as soon as the ViewModel is created, and until it succeeds, submit
     * validation yields Empty.
     */
    init {
        getNegotiationOfferPageData()
    }

    /**
     * Returns null unless the last validation produced Correct, for example after a send failure
     * has reset it to AmountZero.
     */
    fun getOfferedPrice() = (offerAmountState as? OfferAmountState.Correct)?.amount

    /**
     * Methods for offer amount
     */

    fun onOfferChange(offer: String) {
        // Any non-empty text enables sending and clears the displayed amount error; the amount
        // itself is only validated on submit.
        _offerStateFlow = _offerStateFlow.copy(
            offer = offer,
            sendOfferState = if (offer.isEmpty()) SendOfferState.Disabled else SendOfferState.Enabled,
            offerAmountState = OfferAmountState.Empty
        )
    }

    /**
     * Methods for get offer page data
     */

    internal fun getNegotiationOfferPageData() {
        viewModelScope.launch {
            // The copy is taken after the request returns, so text typed while the page was
            // loading is kept.
            _offerStateFlow = when (
                val getNegotiationOfferPage =
                    negotiationUseCase.getNegotiationOfferPage(itemType, itemId)
            ) {
                is ResultOf.Success -> {
                    _offerStateFlow.copy(
                        pageState = OfferPageDataState.Success(
                            getNegotiationOfferPage.value.toNegotiationOfferPageData()
                        )
                    )
                }
                is ResultOf.Failure -> {
                    _offerStateFlow.copy(
                        pageState = OfferPageDataState.Error
                    )
                }
            }
        }
    }

    /**
     * Methods for offer submit
     */

    internal fun onOfferSubmit() {
        viewModelScope.launch {
            checkOfferAmount()
            // An invalid amount is only shown to the user: no request is made and the send state
            // stays as it was.
            if (offerAmountState !is OfferAmountState.Correct) {
                _offerStateFlow = _offerStateFlow.copy(
                    offerAmountState = offerAmountState
                )
                return@launch
            }
            // Loading is published before the suspending request so the UI reflects the pending
            // send.
            _offerStateFlow = _offerStateFlow.copy(sendOfferState = SendOfferState.Loading)
            // getOfferedPrice is non-null here because the Correct check above would otherwise
            // have returned.
            val sendOffer = negotiationUseCase
                .sendNewOffer(
                    itemType = itemType,
                    itemId = itemId,
                    toUserId = requireNotNull(buyerId ?: getUserUseCase().id),
                    offerAmount = requireNotNull(getOfferedPrice()) { "offeredPrice must not be null" }
                )
            when (sendOffer) {
                is ResultOf.Success -> {
                    sendOffer.value
                    // The outcome is also recorded under its own saved-state key, separate from
                    // the view state.
                    savedStateHandle[SAVED_STATE_OFFER_SENT] = SendOfferState.Success
                    _offerStateFlow = _offerStateFlow.copy(sendOfferState = SendOfferState.Success)
                    onRedirectAfterOfferSubmitted()
                }

                is ResultOf.Failure -> {
                    savedStateHandle[SAVED_STATE_OFFER_SENT] = SendOfferState.Error
                    // Resetting to AmountZero makes getOfferedPrice return null until the next
                    // submit validates again.
                    offerAmountState = OfferAmountState.AmountZero
                    when (sendOffer.value) {
                        // Only this error shows AmountZero on screen; the other failures below
                        // show just the Error send state and keep the previous amount message.
                        NegotiationOfferException.ActionNotAllowedException -> {
                            _offerStateFlow = _offerStateFlow.copy(
                                sendOfferState = SendOfferState.Error,
                                offerAmountState = offerAmountState
                            )
                        }
                        NegotiationOfferException.GenericException,
                        NegotiationOfferException.InvalidAuthenticationTokenException,
                        NegotiationOfferException.InvalidItemException,
                        NegotiationOfferException.ItemNotFoundException,
                        NegotiationOfferException.ServiceDependenciesBrokenException,
                        NegotiationOfferException.ServiceErrorException,
                        NegotiationOfferException.ServiceNotImplementedException -> {
                            _offerStateFlow = _offerStateFlow.copy(sendOfferState = SendOfferState.Error)
                        }
                    }
                }
            }
        }
    }

    /**
     * Decides the amount state from the current text. For example, "12,5" becomes 12.5, and with a
     * min of 10 and a max of 20 it is Correct; 20 gives AmountTooHigh because the max is
     * exclusive, 9.99 gives AmountTooLow, and "1.000,5" turns into "1.000.5", fails to parse and
     * gives FormatError. A null bound skips that check.
     */
    private fun checkOfferAmount() {
        // Entered when the field is empty or page data has not loaded, so the casts below only
        // ever see a loaded page.
        offerAmountState = if (_offerStateFlow.offer.isEmpty() ||
            _offerStateFlow.pageState !is OfferPageDataState.Success
        ) {
            OfferAmountState.Empty
        } else {
            // A comma is accepted as the decimal separator by turning it into a dot before
            // parsing.
            val offeredPrice = _offerStateFlow.offer
                .replace(",", ".")
                .toDoubleOrNull()
                ?.let { Price(amount = it) }

            when {
                offeredPrice == null -> OfferAmountState.FormatError
                (_offerStateFlow.pageState as OfferPageDataState.Success).offerData.buyerOfferMinPrice
                        ?.let { offeredPrice < it } == true -> {
                    OfferAmountState.AmountTooLow(
                        (_offerStateFlow.pageState as OfferPageDataState.Success)
                            .offerData.buyerOfferMinPrice!!
                    )
                }
                (_offerStateFlow.pageState as OfferPageDataState.Success).offerData.buyerOfferMaxPrice
                        ?.let { offeredPrice >= it } == true -> {
                    OfferAmountState.AmountTooHigh(
                        (_offerStateFlow.pageState as OfferPageDataState.Success)
                            .offerData.buyerOfferMaxPrice!!
                    )
                }
                else -> OfferAmountState.Correct(offeredPrice)
            }
        }
    }

    /**
     * Runs only after a successful send, and the branch follows the same buyerId test that chose
     * the recipient in onOfferSubmit.
     */
    private fun onRedirectAfterOfferSubmitted() {
        if (buyerId != null) {
            _navigationEvents.value = NavigationEvent.RedirectToSellerSendOfferNextStepScreen
        } else {
            _navigationEvents.value = NavigationEvent.RedirectToBuyerSendOfferCongratulationsScreen
        }
    }

    companion object {
        /**
         * Saved-state keys; the first one is shared by the delegate and the exposed StateFlow.
         */
        private const val SAVED_STATE_FLOW = "saved_state:state_flow"
        private const val SAVED_STATE_OFFER_AMOUNT = "saved_state:offer_amount"
        private const val SAVED_STATE_OFFER_SENT = "saved_state:offer_sent"
    }
}
