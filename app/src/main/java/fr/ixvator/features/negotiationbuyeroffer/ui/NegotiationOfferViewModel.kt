/*
 * Drives the screen where an offer on an item is entered and sent. On creation it loads the offer
 * page for the item given by the saved-state extras and stores a success or error state. Each
 * typed amount is turned into an OfferAmountState, checked against the page's minimum price.
 * onOfferSubmit sends the offer only when that state is Correct, then records the result and emits
 * a redirect. The page, amount and send states live in SavedStateHandle, so they survive process
 * recreation, and the amount check depends on the page load having succeeded.
 */
package fr.ixvator.features.negotiationbuyeroffer.ui

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.Price
import fr.ixvator.core.isZero
import fr.ixvator.features.negotiationbuyeroffer.entities.NegotiationOfferPageData
import fr.ixvator.features.negotiationbuyeroffer.entities.toNegotiationOfferPageData
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.negotiation.NegotiationUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

@HiltViewModel
class NegotiationOfferViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val negotiationUseCase: NegotiationUseCase,
    private val getUserUseCase: GetUserUseCase
) : ViewModel() {

    /**
     * Assigned only when the page load succeeds. Reading it earlier throws, so every read first
     * checks isInitialized.
     */
    @VisibleForTesting
    internal lateinit var negotiationOfferPageData: NegotiationOfferPageData

    /**
     * Written by checkOfferAmount under the same key, so observers see each new validation result.
     */
    internal fun getOfferAmountState(): LiveData<OfferAmountState> =
        savedStateHandle.getLiveData(SAVED_STATE_OFFER_AMOUNT)

    internal fun getOfferPageDataState(): LiveData<OfferPageDataState> =
        savedStateHandle.getLiveData(SAVED_STATE_OFFER_PAGE_DATA)

    /**
     * Read from saved state on every access. A missing extra throws inside the coroutine that
     * reads it.
     */
    private val itemType: String
        get() = requireNotNull(savedStateHandle[SAVED_STATE_EXTRA_ITEM_TYPE])

    private val itemId: String
        get() = requireNotNull(savedStateHandle[SAVED_STATE_EXTRA_ITEM_ID])

    /**
     * Optional. When present it is sent as the buyer id and selects the seller redirect; when
     * absent the current user's id is used.
     */
    private val buyerId: String?
        get() = savedStateHandle[SAVED_STATE_EXTRA_BUYER_ID]

    internal fun getSendOfferState(): LiveData<SendOfferState> =
        savedStateHandle.getLiveData(SAVED_STATE_OFFER_SENT)

    /**
     * Non-null only while the stored amount state is Correct. onOfferSubmit validates first, so
     * its requireNotNull holds in that path.
     */
    private val offeredPrice: Price?
        get() {
            val safeAmount = savedStateHandle.get<OfferAmountState>(SAVED_STATE_OFFER_AMOUNT)
            return if (safeAmount is OfferAmountState.Correct) {
                safeAmount.amount
            } else {
                null
            }
        }

    /**
     * Exposed only as read-only LiveData, so only this ViewModel can emit values.
     */
    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    private val _loadingEvent = SingleLiveEvent<Unit>()
    val loadingEvent: LiveData<Unit>
        get() = _loadingEvent

    /**
     * Loading starts at construction, so the item type and id extras must already be in the
     * SavedStateHandle.
     */
    init {
        loadNegotiationOfferPageData()
    }

    internal fun checkOfferAmount(amount: String) {
        savedStateHandle[SAVED_STATE_OFFER_AMOUNT] = isOfferAmountEnough(amount)
    }

    internal fun loadNegotiationOfferPageData() {
        viewModelScope.launch {
            // Signals the start of a request. There is no end event; completion is seen through
            // the page or send state.
            _loadingEvent.value = Unit
            val negotiationOfferPageResult = negotiationUseCase.getNegotiationOfferPage(
                itemType = itemType,
                itemId = itemId
            )

            when (negotiationOfferPageResult) {
                is ResultOf.Success -> {
                    val negotiationOfferPage = negotiationOfferPageResult.value

                    // The field is set before the Success state is published, so checks made after
                    // observing Success can compare against the minimum.
                    negotiationOfferPageData = negotiationOfferPage.toNegotiationOfferPageData()
                    savedStateHandle[SAVED_STATE_OFFER_PAGE_DATA] =
                        OfferPageDataState.Success(negotiationOfferPageData)
                }

                is ResultOf.Failure -> {
                    // On failure the field stays unassigned, so any later amount is reported as
                    // Empty.
                    savedStateHandle[SAVED_STATE_OFFER_PAGE_DATA] = OfferPageDataState.Error
                }
            }
        }
    }

    private fun isOfferAmountEnough(typedAmount: String): OfferAmountState {
        if (typedAmount.isEmpty()) {
            return OfferAmountState.Empty
        }

        // A comma is treated as the decimal separator: "12,5" becomes 12.5. "1,000.5" becomes
        // "1.000.5", which does not parse, so it yields FormatError.
        val amount = typedAmount
            .replace(",", ".")
            .toDoubleOrNull()?.let(::Price)
            ?: return OfferAmountState.FormatError

        if (amount.isZero()) {
            return OfferAmountState.AmountZero
        }

        // The page data is only assigned when loading succeeds. Until then the amount cannot be
        // checked against the minimum, so it is reported as not yet entered and is not sent.
        if (!::negotiationOfferPageData.isInitialized) {
            return OfferAmountState.Empty
        }
        val buyerOfferPrice = negotiationOfferPageData.buyerOfferMinPrice

        // A null minimum means there is no lower bound. For example, with a minimum of 50, an
        // amount of 40 gives AmountTooLow(50), while 50 itself passes.
        if (buyerOfferPrice != null && amount < buyerOfferPrice) {
            return OfferAmountState.AmountTooLow(buyerOfferPrice)
        }

        return OfferAmountState.Correct(amount)
    }

    fun onOfferSubmit(amount: String) {
        // Validation writes the state synchronously, so the next line reads the result just
        // computed.
        checkOfferAmount(amount)

        if (getOfferAmountState().value !is OfferAmountState.Correct) {
            return
        }

        viewModelScope.launch {
            _loadingEvent.value = Unit
            val result = negotiationUseCase.sendNewOffer(
                itemType = itemType,
                itemId = itemId,
                buyerId = requireNotNull(buyerId ?: getUserUseCase().id),
                offeredPrice = requireNotNull(offeredPrice) { "offeredPrice must not be null" }
            )

            when (result) {
                is ResultOf.Success -> {
                    result.value // offerId
                    // The send state is recorded before the redirect event is emitted.
                    savedStateHandle[SAVED_STATE_OFFER_SENT] = SendOfferState.Success
                    onRedirectAfterOfferSubmitted()
                }

                is ResultOf.Failure -> {
                    savedStateHandle[SAVED_STATE_OFFER_SENT] = SendOfferState.Error
                }
            }
        }
    }

    private fun onRedirectAfterOfferSubmitted() {
        if (buyerId != null) {
            // seller sent an offer to the buyer
            _navigationEvents.value = NavigationEvent.RedirectToSellerSendOfferNextStepScreen
        } else {
            // buyer sent an offer to the seller
            _navigationEvents.value =
                NavigationEvent.RedirectToBuyerSendOfferCongratulationsScreen
        }
    }

    /**
     * Parcelable so the states can be stored in SavedStateHandle.
     */
    @Parcelize
    sealed class OfferAmountState : Parcelable {
        data class Correct(val amount: Price) : OfferAmountState()
        data class AmountTooLow(val minAmount: Price) : OfferAmountState()
        object AmountZero : OfferAmountState()
        object FormatError : OfferAmountState()
        object Empty : OfferAmountState()
    }

    @Parcelize
    sealed class OfferPageDataState : Parcelable {
        data class Success(val offerData: NegotiationOfferPageData) : OfferPageDataState()
        object Error : OfferPageDataState()
    }

    @Parcelize
    sealed class SendOfferState : Parcelable {
        object Success : SendOfferState()
        object Error : SendOfferState()
    }

    /**
     * Not Parcelable; these are only emitted through navigationEvents and are never put in saved
     * state.
     */
    sealed class NavigationEvent {

        /** Open the screen explaining the next step to send the offer to the buyer. */
        object RedirectToSellerSendOfferNextStepScreen : NavigationEvent()

        /** Open the congratulations screen after the buyer sent an offer. */
        object RedirectToBuyerSendOfferCongratulationsScreen : NavigationEvent()

        /** Open the screen where the buyer accepts the seller's offer. */
        object RedirectToBuyerAcceptSellerOfferScreen : NavigationEvent()
    }

    /**
     * The extra keys are read as screen arguments, while the saved_state keys are written by this
     * ViewModel.
     */
    companion object {
        const val SAVED_STATE_OFFER_AMOUNT: String = "saved_state:offer_amount"
        const val SAVED_STATE_OFFER_SENT: String = "saved_state:offer_sent"
        const val SAVED_STATE_OFFER_PAGE_DATA: String = "saved_state:offer_page_data"
        const val SAVED_STATE_EXTRA_BUYER_ID: String = "extra_buyer_id"
        const val SAVED_STATE_EXTRA_ITEM_ID: String = "extra_item_id"
        const val SAVED_STATE_EXTRA_ITEM_TYPE: String = "extra_item_type"
    }
}
