/*
 * Loads an agreement by id when created, then lets the user request vehicle availability for it,
 * cancel, or open the Cgu URL from configuration. The loader flag and the loaded agreement are
 * kept in the SavedStateHandle, and the UI reads the flag through a LiveData on the same key.
 * Navigation and error outcomes go out through a separate event stream. Every action that reads
 * the saved agreement gets null until the initial load has succeeded, so tracking may be sent
 * without an agreement.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.request

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.vehicleavailability.ui.availability.VehicleAvailabilityEvent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehiclecore.model.AdTrackingData
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTracker
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTrackingEvent
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase
import fr.ixvator.domains.p2pvehicle.usecases.availability.RequestVehicleAvailabilityUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The value under this key in the handle is exposed by getLoaderVisibilityState, so each write to
 * this key reaches observers.
 */
private const val SAVED_STATE_LOADER_VISIBILITY = "saved_state:loader_visibility"

@HiltViewModel
internal class RequestVehicleAvailabilityViewModel @Inject constructor(
    internal val handle: SavedStateHandle,
    private val getDaltaDorUseCase: GetDaltaDorUseCase,
    private val requestVehicleAvailabilityUseCase: RequestVehicleAvailabilityUseCase,
    private val configuration: Configuration,
    private val tracker: P2PVehicleTracker
) : ViewModel() {
    /**
     * Observers receive this only as a plain LiveData through getNavigationEvents.
     */
    private val navigationEvents = SingleLiveEvent<VehicleAvailabilityEvent>()

    /**
     * Both arguments must already be in the handle, or requireNotNull throws
     * IllegalArgumentException and the ViewModel cannot be built.
     */
    private val agreementId: String = requireNotNull(handle["arg:agreement_id"])
    private val adTrackingData: AdTrackingData = requireNotNull(handle["arg:tracking_data_ad"])

    init {
        viewModelScope.launch {
            handle[SAVED_STATE_LOADER_VISIBILITY] = true
            // Success and Failure are checked separately, and each branch clears the loader
            // itself.
            val agreement = getDaltaDorUseCase(agreementId)
            if (agreement is ResultOf.Success) {
                handle[SAVED_STATE_LOADER_VISIBILITY] = false
                // Saving the agreement here lets later clicks read it back with getAgreement.
                handle[SAVED_STATE_AGREEMENT] = agreement.value
                tracker.send(P2PVehicleTrackingEvent.WIRE_PAYIN_AVAILABILITY, adTrackingData, agreement = agreement.value)
            }

            if (agreement is ResultOf.Failure) {
                handle[SAVED_STATE_LOADER_VISIBILITY] = false
                navigationEvents.value = VehicleAvailabilityEvent.ShowDefaultError
                // No agreement exists on failure, so the tracking event is sent with null.
                tracker.send(P2PVehicleTrackingEvent.WIRE_PAYIN_AVAILABILITY, adTrackingData, agreement = null)
            }
        }
    }

    fun getNavigationEvents(): LiveData<VehicleAvailabilityEvent> = navigationEvents

    /**
     * The LiveData holds null until the first write, which the init block makes on start.
     */
    fun getLoaderVisibilityState(): LiveData<Boolean> = handle.getLiveData(SAVED_STATE_LOADER_VISIBILITY)

    private fun getAgreement() = handle.get<Agreement>(SAVED_STATE_AGREEMENT)

    fun onRequestVehicleAvailabilityClick() {
        // Tracked before the request starts, so the agreement is null if the load has not yet
        // succeeded.
        tracker.send(P2PVehicleTrackingEvent.WIRE_PAYIN_AVAILABILITY_ASKED, adTrackingData, agreement = getAgreement())
        viewModelScope.launch {
            handle[SAVED_STATE_LOADER_VISIBILITY] = true
            // Only agreementId is sent, so the request can run even when no agreement was saved.
            when (requestVehicleAvailabilityUseCase(agreementId)) {
                is ResultOf.Success -> {
                    handle[SAVED_STATE_LOADER_VISIBILITY] = false
                    // Both ids come from the agreement saved by the initial load. If that load
                    // failed or has not finished yet, the default error is shown instead.
                    val agreement = getAgreement()
                    navigationEvents.value = if (agreement != null) {
                        VehicleAvailabilityEvent.ShowConversation(agreement.listId, agreement.sellerId)
                    } else {
                        VehicleAvailabilityEvent.ShowDefaultError
                    }
                }
                is ResultOf.Failure -> {
                    handle[SAVED_STATE_LOADER_VISIBILITY] = false
                    // The error event carries whatever agreement was saved, which may be null.
                    tracker.send(P2PVehicleTrackingEvent.WIRE_PAYIN_AVAILABILITY_ERROR, adTrackingData, agreement = getAgreement())
                    navigationEvents.value = VehicleAvailabilityEvent.ShowDefaultError
                }
            }
        }
    }

    fun onCancelClick() {
        tracker.send(P2PVehicleTrackingEvent.WIRE_PAYIN_AVAILABILITY_CLOSED, adTrackingData, agreement = getAgreement())
        // This is set directly rather than inside a coroutine, so the call must come from the main
        // thread for LiveData to accept it.
        navigationEvents.value = VehicleAvailabilityEvent.Cancel
    }

    fun onCguClick() {
        // The URL is read from configuration at each click.
        navigationEvents.value = VehicleAvailabilityEvent.ShowCgu(configuration.cguUrl)
    }

    companion object {
        /**
         * Internal so tests can put an agreement into the handle under the same key.
         */
        @VisibleForTesting
        internal const val SAVED_STATE_AGREEMENT = "saved_state:agreement"
    }
}
