package app.config5

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads.data.ServiceHolder
import ads.data.SwitchingDataSource
import app.transaction2.AgreementVersionMapper
import app.vehicle.tracking.VehicleTrackingTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityVersion
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmVehicleUnavailabilityViewModel @Inject constructor(
    private val eventTracker: VehicleTrackingTracker,
    private val availabilityRepository: AgreementVersionMapper,
    private val agreementSource: SwitchingDataSource,
    serviceHolder: ServiceHolder,
    internal val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Actions dispatched by the view model to be processed at the UI layer. These actions don't impact the rendering state, and they are launched once the
     * view has subscribed to the events.
     */
    internal val actions = Channel<PolicyGroup>()

    /**
     * Read from saved state on every access; throws if the agreement was never stored.
     */
    internal val agreement: Agreement
        get() = savedStateHandle.get<Agreement>("saved_state:agreement")!!

    init {
        // Resolves the screen version, then hides the loader
        viewModelScope.launch {
            savedStateHandle["saved_state:version"] = ConfirmVehicleUnavailabilityVersion(serviceHolder(agreement))
            savedStateHandle["saved_state:loader_visibility"] = false
        }
    }
}
