/*
 * Holds the awareness UI state for one ad and recomputes it each time updateAwareness receives
 * that ad's shipping types. The state starts as NoShipping and is replaced wholesale on each call.
 * The branches are checked in a fixed order, so an empty list or the user's own ad takes
 * precedence over every other case.
 */
package fr.ixvator.features.adview.verticals.bdc.awareness.part

import androidx.lifecycle.ViewModel
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.usecases.cheapest
import fr.ixvator.libraries.adviewshared.usecases.models.AdViewShippingType
import fr.ixvator.p2pcore.isDonation
import fr.ixvator.usecases.userad.CheckUserAdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AdViewAwarenessViewModel @Inject constructor(
    private val ad: Ad,
    private val checkUserAdUseCase: CheckUserAdUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow<AdViewAwarenessUiState>(AdViewAwarenessUiState.NoShipping)
    val uiState: StateFlow<AdViewAwarenessUiState> = _uiState.asStateFlow()

    fun updateAwareness(shippingTypes: List<AdViewShippingType>) {
        // Computed before any check, so it also runs when the result is NoShipping; a null result
        // leads to NoShipping below.
        val bestShippingType = shippingTypes.cheapest()
        _uiState.update {
            when {
                // Without shipping types or for an ad of the current user, no shipping information is displayed
                shippingTypes.isEmpty() || checkUserAdUseCase.isUserAd(ad.storeId) -> AdViewAwarenessUiState.NoShipping

                // Check if only face to face is available (case for donation and no shipping)
                shippingTypes.all { it is AdViewShippingType.FaceToFace } -> {
                    // Reached only with a non-empty list, because all() on an empty list is true
                    // and would otherwise select a face-to-face state.
                    when {
                        ad.isDonation() -> AdViewAwarenessUiState.ShippingInfo.FaceToFaceOnlyDonation
                        else -> AdViewAwarenessUiState.ShippingInfo.FaceToFaceOnly
                    }
                }

                // No cheapest shipping type available
                bestShippingType == null -> AdViewAwarenessUiState.NoShipping
                // A mixed list, for example face to face plus one other type, shows that other
                // type's price alongside face to face.
                shippingTypes.any { it is AdViewShippingType.FaceToFace } ->
                    AdViewAwarenessUiState.ShippingInfo.FaceToFaceAndShipping(bestShippingType.price!!)
                else -> AdViewAwarenessUiState.ShippingInfo.Shipping(bestShippingType.price!!)
            }
        }
    }
}
