/*
 * Loads an offer page for the offer id passed in the navigation arguments, then lets the user
 * accept or decline that offer. The screen state lives in SavedStateHandle: private writes go
 * through the _uiState delegate, and the screen reads them back as uiState. One-off navigation
 * requests go out on navigationEvents. Accepting calls the negotiation use case and navigates only
 * on success. Declining sends no request and relies on the item id that a successful load stored,
 * so declineOffer depends on loadPage having succeeded first.
 */
package fr.ixvator.features.negotiation.ui.bundle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.domains.negotiation.GetNegotiationShowOfferPageUseCase
import fr.ixvator.usecases.negotiation.NegotiationUseCase
import fr.ixvator.domains.negotiation.entities.NegotiationBundleItem
import fr.ixvator.domains.negotiation.entities.NegotiationShowOfferPage
import fr.ixvator.features.negotiation.R
import fr.ixvator.features.negotiation.entities.NegotiationBundleNavigationEvent
import fr.ixvator.features.negotiation.entities.NegotiationBundleNavigationEvent.AcceptOffer
import fr.ixvator.features.negotiation.entities.NegotiationBundleNavigationEvent.DeclineOffer
import fr.ixvator.features.negotiation.entities.SellerAcceptsBundleUiState
import fr.ixvator.features.negotiation.mappers.toNegotiationBundleItemUiModel
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
internal class NegotiationBundleViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getShowOfferUseCase: GetNegotiationShowOfferPageUseCase,
    private val negotiationUseCase: NegotiationUseCase
) : ViewModel() {

    /**
     * Stored in SavedStateHandle under UI_STATE_HANDLE_KEY, the same key uiState reads, so each
     * assignment here is what the screen observes and is kept with the handle.
     */
    private var _uiState: SellerAcceptsBundleUiState by savedStateHandle.nonNullableProperty(
        defaultValue = { SellerAcceptsBundleUiState.INITIAL },
        key = UI_STATE_HANDLE_KEY
    )

    val uiState: StateFlow<SellerAcceptsBundleUiState>
        get() = savedStateHandle.getStateFlow(UI_STATE_HANDLE_KEY, SellerAcceptsBundleUiState.INITIAL)

    /**
     * Throws IllegalArgumentException during construction if the navigation arguments or their
     * offerId are missing, so the ViewModel never exists without an offer id.
     */
    val offerId = requireNotNull(savedStateHandle.get<NegotiationArgs>("extra_negotiation_args")?.offerId)

    /**
     * There is no replay, so an event emitted while nothing collects navigationEvents is dropped
     * rather than delivered later.
     */
    private val _navigationEvents = MutableSharedFlow<NegotiationBundleNavigationEvent>()
    val navigationEvents = _navigationEvents.shareIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
    )

    init {
        loadPage()
    }

    private fun loadPage() {
        // Set before launching so the loading state shows at once, before the use case returns.
        _uiState = _uiState.copy(isLoading = true)
        viewModelScope.launch {
            // The copy is taken when the result arrives, so fields changed meanwhile are kept. On
            // failure, any earlier title and items stay and only loading and error change.
            _uiState = when (val result = getShowOfferUseCase(offerId)) {
                is ResultOf.Success -> {
                    reduceUiState(result.value)
                }

                is ResultOf.Failure -> _uiState.copy(
                    isLoading = false,
                    error = SellerAcceptsBundleUiState.BundleNegotiationError.LoadError
                )
            }
        }
    }

    /**
     * The offered price is formatted into both the title and the accept button text. itemId and
     * buyerId are stored because declineOffer reads them later.
     */
    private fun reduceUiState(showOfferPage: NegotiationShowOfferPage): SellerAcceptsBundleUiState =
        _uiState.copy(
            title = TextResource.fromStringId(
                R.string.negotiation_seller_accepts_bundle_screen_title,
                showOfferPage.offeredPrice.toString()
            ),
            items = showOfferPage.items
                .map(NegotiationBundleItem::toNegotiationBundleItemUiModel).toImmutableList(),
            acceptOfferButtonText = TextResource.fromStringId(
                R.string.negotiation_seller_accepts_bundle_accept_button,
                showOfferPage.offeredPrice.toString()
            ),
            error = SellerAcceptsBundleUiState.BundleNegotiationError.None,
            isLoading = false,
            itemId = showOfferPage.itemId,
            buyerId = showOfferPage.buyerId
        )

    fun acceptFromBuyerOffer() {
        _uiState = _uiState.copy(declinedOffer = false)
        viewModelScope.launch {
            // Navigation happens only on success. A failure keeps the user on the screen with
            // AcceptError until resetError clears it.
            when (val result = negotiationUseCase.acceptSellerOffer(offerId)) {
                is ResultOf.Success -> _navigationEvents.emit(
                    AcceptOffer(offerId = offerId),
                )

                is ResultOf.Failure -> _uiState = _uiState.copy(
                    error = SellerAcceptsBundleUiState.BundleNegotiationError.AcceptError,
                    declinedOffer = true
                )
            }
        }
    }

    fun declineOffer() {
        _uiState = _uiState.copy(declinedOffer = false)
        viewModelScope.launch {
            // Declining sends no request; it needs the itemId stored by reduceUiState, and a blank
            // one produces DeclineError instead of navigation.
            if (_uiState.itemId.isNotBlank()) {
                _navigationEvents.emit(
                    DeclineOffer(
                        offerId = offerId,
                        itemId = _uiState.itemId,
                        buyerId = _uiState.buyerId
                    )
                )
                // Set only after emit returns, which means the event was either taken by a
                // collector or dropped.
                _uiState = _uiState.copy(declinedOffer = true)
            } else {
                _uiState = _uiState.copy(
                    error = SellerAcceptsBundleUiState.BundleNegotiationError.DeclineError
                )
            }
        }
    }

    /**
     * Clears only the error; loading, items and texts stay as they are.
     */
    fun resetError() {
        _uiState = _uiState.copy(
            error = SellerAcceptsBundleUiState.BundleNegotiationError.None
        )
    }

    companion object {
        /**
         * Shared by the _uiState delegate and by uiState. If the two used different keys, the
         * screen would stop seeing updates.
         */
        const val UI_STATE_HANDLE_KEY = "handle:ui_state"
    }
}
