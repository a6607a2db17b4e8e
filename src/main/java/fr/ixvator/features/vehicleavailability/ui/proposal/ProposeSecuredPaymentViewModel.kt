/*
 * Drives a screen where a vehicle ad owner confirms a secured-payment proposal. On creation it
 * loads the ad info unless the saved state already holds it. It then derives the serenity-pack
 * flag from the ad's warranty type. Confirming sends the encoded proposal data to the propose use
 * case. The loader flag, serenity flag and ad info live in the SavedStateHandle, while each
 * outcome is posted to a separate event stream that the screen reacts to.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.property
import fr.ixvator.domains.p2pvehicle.usecases.GetVehicleAdInfoUseCase
import fr.ixvator.domains.p2pvehicle.usecases.availability.ProposeP2PVehicleUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.model.isEligibleWarranty
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleWireProposalTrackingEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class ProposeSecuredPaymentViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val getVehicleAdInfoUseCase: GetVehicleAdInfoUseCase,
    private val proposeP2PVehicleUseCase: ProposeP2PVehicleUseCase,
    private val tracker: P2PVehicleDomainTracker
) : ViewModel() {

    /**
     * This is a plain field rather than handle state, so outcomes are not restored when the handle
     * is.
     */
    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    /**
     * The getter returns the handle's LiveData for this key, so every handle[...] write in this
     * class reaches observers.
     */
    val loaderVisibilityState: LiveData<Boolean>
        get() = handle.getLiveData(SAVED_STATE_LOADER_VISIBILITY)
    val isSerenityPackState: LiveData<Boolean>
        get() = handle.getLiveData(SAVED_STATE_IS_SERENITY_PACK)

    /**
     * Both extras must be present when the view model is built, because requireNotNull throws
     * IllegalArgumentException and construction fails.
     */
    private val encodedData: String = requireNotNull(handle["extra:encoded_data"])
    private val adId: String = requireNotNull(handle["extra:list_id"])
    /**
     * This is delegated to the handle, so ad info fetched once is restored on recreation and init
     * skips the fetch.
     */
    private var vehicleAdInfo: VehicleAdInfo? by handle.property(SAVED_STATE_VEHICLE_AD_INFO)

    init {
        viewModelScope.launch {
            if (vehicleAdInfo == null) {
                fetchAdInfo()
            }
            // This runs only after fetchAdInfo returns. If the fetch failed, vehicleAdInfo is
            // still null and the safe call passes a null warranty type to isEligibleWarranty.
            handle[SAVED_STATE_IS_SERENITY_PACK] = vehicleAdInfo?.warrantyType.isEligibleWarranty()
        }
    }

    private suspend fun fetchAdInfo() {
        handle[SAVED_STATE_LOADER_VISIBILITY] = true
        val result = getVehicleAdInfoUseCase(adId)
        if (result is ResultOf.Success) {
            handle[SAVED_STATE_LOADER_VISIBILITY] = false
            // The info is stored before tracking, so the load event carries it.
            vehicleAdInfo = result.value
            tracker.sendLoad(
                event = P2PVehicleWireProposalTrackingEvent.WireProposalLoad(),
                entryPoint = P2PVehicleEntryPoint.SELLER_PROPOSAL,
                vehicleAdInfo = vehicleAdInfo,
                priceWithGuarantee = null
            )
        }
        if (result is ResultOf.Failure) {
            handle[SAVED_STATE_LOADER_VISIBILITY] = false
            // A failed fetch leaves vehicleAdInfo null, so the next launch fetches again.
            _navigationEvents.value = NavigationEvent.ShowDefaultError
        }
    }

    fun onCloseClick() {
        _navigationEvents.value = NavigationEvent.Dismiss
    }

    fun onConfirmClick() {
        // The click is tracked before the coroutine starts, with whatever ad info is loaded, which
        // may be null.
        tracker.sendLoad(
            event = P2PVehicleWireProposalTrackingEvent.WireProposalSubmitClick(),
            entryPoint = P2PVehicleEntryPoint.SELLER_PROPOSAL,
            vehicleAdInfo = vehicleAdInfo,
            priceWithGuarantee = null
        )
        viewModelScope.launch {
            handle.set(SAVED_STATE_LOADER_VISIBILITY, true)
            // The encoded extra is sent as received; adId plays no part in the proposal.
            val result = proposeP2PVehicleUseCase(encodedData)
            if (result is ResultOf.Success) {
                handle.set(SAVED_STATE_LOADER_VISIBILITY, false)
                _navigationEvents.value = NavigationEvent.ShowSuccess
            }
            if (result is ResultOf.Failure) {
                handle.set(SAVED_STATE_LOADER_VISIBILITY, false)
                _navigationEvents.value = NavigationEvent.ShowDefaultError
            }
        }
    }

    sealed class NavigationEvent {
        object ShowSuccess : NavigationEvent()
        object ShowDefaultError : NavigationEvent()
        object Dismiss : NavigationEvent()
    }

    /**
     * These keys name entries in the handle; the two extras are read under separate literal keys.
     */
    companion object {
        const val SAVED_STATE_VEHICLE_AD_INFO = "saved_state:vehicle_ad_info"
        const val SAVED_STATE_LOADER_VISIBILITY = "saved_state:loader_visibility"
        const val SAVED_STATE_IS_SERENITY_PACK = "saved_state:is_serenity_pack"
    }
}
