/*
 * Decides, each time the view model is created, whether the warning can open on a nearby pickup
 * point. The state starts as Loading and lives in SavedStateHandle, so it is restored after
 * process death before init recomputes it. Init falls back to Idle when no location is saved, the
 * feature flag is off, the repository fails or returns no points. Otherwise it shows the first
 * point.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deposit7.LocationDepositUseCase
import app.pickup.points.GetPickupPointsListUcModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.featureflags.NearbyPickupPointRCXLInAdInsertionFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pickuppoints.PickupPointsRepository

@HiltViewModel
internal class RelaisColisXLSelectionWarningViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val shippingInfoProvider: LocationDepositUseCase,
    private val pickupPointsRepository: PickupPointsRepository,
) : ViewModel() {

    val stateFlow: StateFlow<RCXLWarningScreenState> =
        savedStateHandle.getStateFlow(VALUE_STATE_FLOW, RCXLWarningScreenState.Loading)

    init {
        viewModelScope.launch {
            val userLocation = shippingInfoProvider.getSavedLocation() ?: run {
                savedStateHandle[VALUE_STATE_FLOW] = RCXLWarningScreenState.Idle
                return@launch
            }
            if (!NearbyPickupPointRCXLInAdInsertionFlow.instance.isEnabled()) {
                savedStateHandle[VALUE_STATE_FLOW] = RCXLWarningScreenState.Idle
                return@launch
            }

            // This is read only after the location and flag checks pass. If the intent supplied no
            // shipping id, requireNotNull throws inside the coroutine.
            val shippingTypeId: String = requireNotNull(savedStateHandle[VALUE_SHIPPING_ID]) {
                "shippingTypeId must not be null in RelaisColisXLSelectionWarningViewModel"
            }

            // The searched address falls back to an empty string when the saved location has none.
            pickupPointsRepository.getPickupPoints(
                GetPickupPointsListUcModel(
                    shippingTypeId = shippingTypeId,
                    searchedAddress = userLocation.address ?: "",
                    latitude = userLocation.latitude,
                    longitude = userLocation.longitude
                )
            )
                .onSuccess { pickupPoints ->
                    if (pickupPoints.isEmpty()) {
                        savedStateHandle[VALUE_STATE_FLOW] = RCXLWarningScreenState.Idle
                    } else {
                        // Only the first returned point is kept, so with three results the sheet
                        // opens on the first one alone.
                        savedStateHandle[VALUE_STATE_FLOW] =
                            RCXLWarningScreenState.WithPickupPoint(pickupPoints.first())
                    }
                }
                .onFailure {
                    savedStateHandle[VALUE_STATE_FLOW] = RCXLWarningScreenState.Idle
                }
        }
    }

    private companion object {
        const val VALUE_STATE_FLOW = "saved_state:state_flow"
        /**
         * This key must match the intent extra key, because SavedStateHandle is seeded from the
         * intent extras.
         */
        const val VALUE_SHIPPING_ID = "saved_state:shipping_id"
    }
}
