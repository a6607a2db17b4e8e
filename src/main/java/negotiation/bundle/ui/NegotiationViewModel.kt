/*
 * Loads one bundle negotiation offer and keeps its screen state in the SavedStateHandle. The offer
 * id is read from navigation arguments when the object is built, and the init block starts the
 * first load. loadBundle sets a loading flag, calls the repository in viewModelScope, and then
 * replaces the state with either the mapped offer or a load error. One-off events are published
 * through a shared flow that collects upstream only while it has subscribers.
 */
package negotiation.bundle.ui

import fr.ixvator.common.android.extensions.nonNullableProperty
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.common.android.StringIdTextResource
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import com.google.maps.android.compose.C
import fr.ixvator.features.negotiation.entities.SellerAcceptsBundleUiState
import fr.ixvator.features.negotiation.entities.SellerAcceptsBundleUiState.BundleNegotiationError
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import offers.NegotiationRepository

/**
 * ViewModel that loads a bundle negotiation offer and surfaces it as UI state.
 */
class NegotiationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val bundleRepository: NegotiationRepository,
    private val navigator: C,
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException during construction if the navigation args
     * are missing or their offerId is null, so the view model cannot exist without an offer id.
     */
    private val offerId: String =
        requireNotNull(savedStateHandle.get<NegotiationArgs>("extra_negotiation_args")?.offerId)

    // UI state kept in the saved state handle under its own key.
    private var _uiState: SellerAcceptsBundleUiState by
        savedStateHandle.nonNullableProperty("handle:ui_state") { SellerAcceptsBundleUiState() }

    /**
     * A plain MutableSharedFlow has no replay or buffer, so an emission made when nothing is
     * collecting is dropped.
     */
    private val bundleEvents = MutableSharedFlow<BundleEvent>()

    /**
     * WhileSubscribed with no arguments stops the upstream collection as soon as the last
     * subscriber leaves.
     */
    val eventFlow = bundleEvents.shareIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
    )

    init {
        // The load runs on every construction, including one restored from saved state, so the
        // screen is refreshed instead of relying on the restored fields alone.
        loadBundle()
    }

    /**
     * Loads the negotiation offer from the repository and maps it to UI state.
     */
    fun loadBundle() {
        // The loading flag is written before the coroutine starts, so the saved state shows
        // loading at once, before the repository call suspends.
        _uiState = _uiState.copy(isLoading = true)
        viewModelScope.launch {
            val result = bundleRepository.loadOffer(offerId)
            // Each branch copies _uiState as it is after the suspending call, so any field changed
            // during the load is kept.
            _uiState = when (result) {
                is Success -> {
                    val bundleData = result.value
                    // The offered price is only converted with toString and appears in both texts.
                    // For example, a price of 25 gives the argument list ["25"] for both the
                    // bundle name and the accept button.
                    _uiState.copy(
                        isLoading = false,
                        bundleName = StringIdTextResource(
                            id = R.string.bundle_negotiation_screen_seller_accepts_bundle_bundle_name,
                            args = listOf(bundleData.offeredPrice.toString()),
                        ),
                        bundleItems = bundleData.items.map { it.toUiModel() }.toImmutableList(),
                        acceptButtonText = StringIdTextResource(
                            id = R.string.bundle_negotiation_screen_seller_accepts_bundle_accept_button_text,
                            args = listOf(bundleData.offeredPrice.toString()),
                        ),
                        error = BundleNegotiationError.None,
                        itemId = bundleData.itemId,
                        buyerId = bundleData.buyerId,
                    )
                }
                is Failure -> {
                    // On failure only the loading flag and the error change. Any bundle fields
                    // from an earlier successful load stay in the state.
                    _uiState.copy(
                        isLoading = false,
                        error = BundleNegotiationError.LoadError,
                    )
                }
            }
        }
    }
}
