/*
 * Builds the double-door screen state from SavedStateHandle navigation arguments at construction.
 * The purchase id, pro flag and shipping type are required, and the tracking path is optional. The
 * UI state is a StateFlow bound to a saved-state key, so it outlives process recreation.
 */
package app.fenvetra.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.delivery7.ConfirmDeliveryUseCase
import fr.ixvator.features.p2pshippingincident.doubledoor.ConfirmDeliveryError
import fr.ixvator.features.p2pshippingincident.doubledoor.DeliveryConfirmed
import fr.ixvator.features.p2pshippingincident.doubledoor.DoubleDoorUiState
import kotlinx.coroutines.flow.StateFlow
import tracking.events2.PhoneAuthTracker

internal class DoubleDoorViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val interactor: ConfirmDeliveryUseCase,
    private val analytics: PhoneAuthTracker
) : ViewModel() {
    val purchaseId: String
    val shippingType: String
    val incidentStepTrackingPath: String?
    val doubleDoorUiState: StateFlow<DoubleDoorUiState>

    init {
        // If the purchase id, pro flag or shipping type is missing, construction throws
        // IllegalArgumentException.
        purchaseId = requireNotNull(savedStateHandle.get<String>("purchase_id_arg"))
        val isPro = requireNotNull(savedStateHandle.get<Boolean>("isProArg"))
        shippingType = requireNotNull(savedStateHandle.get<String>("shippingTypeArg"))
        // This argument is not checked, so it is null when absent.
        incidentStepTrackingPath = savedStateHandle.get<String>("incidentStepTrackingPathArg")
        // getStateFlow returns a value already stored under the key; the default built from the
        // arguments applies only when nothing is stored.
        doubleDoorUiState = savedStateHandle.getStateFlow(
            "handle:double_door_ui_state",
            DoubleDoorUiState(
                false,
                DeliveryConfirmed(purchaseId, shippingType, false, false, isPro),
                ConfirmDeliveryError(null, null)
            )
        )
    }
}
