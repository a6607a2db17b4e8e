/*
 * Exposes the carrier picker's state as a StateFlow kept in the SavedStateHandle, seeded from a
 * required navigation input whose absence makes construction throw.
 */
package app.homedelivery

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fr.ixvator.features.dalbevia.ui.homedelivery.HomeDeliveryCarriers
import fr.ixvator.features.dalbevia.ui.homedelivery.model.HomeDeliveryCarrierPickerInput
import kotlinx.coroutines.flow.StateFlow

class CarrierPickerViewModel(
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val carriers: StateFlow<HomeDeliveryCarriers>

    init {
        val homeDeliveryCarrierPickerInput = requireNotNull(
            savedStateHandle.get<HomeDeliveryCarrierPickerInput>("homeDeliveryCarrierPickerInput")
        )
        val carriers = homeDeliveryCarrierPickerInput.carriers
        val isEditionModeOnly = homeDeliveryCarrierPickerInput.isEditionModeOnly
        // The seeded value, with a null third field, is used only when nothing is stored under
        // this key yet; after process recreation the stored state takes precedence.
        this.carriers = savedStateHandle.getStateFlow(
            "handle:home_delivery_carrier_picker",
            HomeDeliveryCarriers(carriers, isEditionModeOnly, null)
        )
    }
}
