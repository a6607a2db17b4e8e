/*
 * Drives a screen that confirms a vehicle's availability: on creation it loads the agreement, then
 * calls the confirm use case, exposing a loader flag and navigation events. The agreement, the ad
 * info derived from it and the loader flag all live in the SavedStateHandle, so a recreated
 * instance reuses a stored agreement instead of fetching it again. The agreement id and entry
 * point are read from the handle's extras at construction. Next and close both end in dismiss,
 * which picks the destination from the entry point; next sends a tracking event first.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.confirm

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase
import fr.ixvator.domains.p2pvehicle.usecases.availability.ConfirmVehicleAvailabilityUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleAvailabilityTrackingEvent
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmVehicleAvailabilityViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val confirmVehicleAvailabilityUseCase: ConfirmVehicleAvailabilityUseCase,
    private val getDaltaDorUseCase: GetDaltaDorUseCase,
    private val tracker: P2PVehicleDomainTracker
) : ViewModel() {

    private val _navigationEvents = SingleLiveEvent<ConfirmVehicleAvailabilityEvent>()
    val navigationEvents: LiveData<ConfirmVehicleAvailabilityEvent>
        get() = _navigationEvents

    /**
     * Backed directly by the handle key, so each write to it in init reaches observers and
     * survives recreation.
     */
    val loaderVisibilityState: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(SAVED_STATE_LOADER_VISIBILITY)

    private var agreement: Agreement? by savedStateHandle.property("extra:agreement")
    /**
     * Null until storeAgreement has run or the handle was restored with it; tracking passes it on
     * as is.
     */
    private val adInfo: VehicleAdInfo?
        get() = savedStateHandle.get(SAVED_STATE_AD_INFO)

    /**
     * A missing agreement id throws IllegalArgumentException, so the ViewModel can't be built
     * without it.
     */
    private val agreementId: String = requireNotNull(savedStateHandle.get<String>("extra:agreement_id"))
    private val from: P2PVehicleEntryPoint =
        savedStateHandle.requireParcelable("extra:from")

    init {
        viewModelScope.launch {
            // Shown before any work; both the success and failure paths below clear it again.
            savedStateHandle[SAVED_STATE_LOADER_VISIBILITY] = true
            // The availability is only confirmed once the agreement has been retrieved
            val result = when (val fetchResult = fetchAgreement()) {
                is ResultOf.Success -> {
                    // Stored before confirming, so the agreement needed by dismiss and tracking is
                    // set even if confirmation fails.
                    storeAgreement(fetchResult.value)
                    // The confirm result becomes the outcome; a failed fetch skips confirmation
                    // and is passed on unchanged.
                    confirmVehicleAvailabilityUseCase(agreementId)
                }
                is ResultOf.Failure -> fetchResult
            }
            result
                .onSuccess { savedStateHandle[SAVED_STATE_LOADER_VISIBILITY] = false }
                .onFailure {
                    // Any failure, from the fetch or the confirmation, hides the loader and emits
                    // the generic error.
                    savedStateHandle[SAVED_STATE_LOADER_VISIBILITY] = false
                    _navigationEvents.value = ConfirmVehicleAvailabilityEvent.ShowDefaultError
                }
        }
    }

    /**
     * Prefers an agreement already in the handle, rewriting it and its ad info through
     * storeAgreement, and calls getDaltaDorUseCase only when none is stored.
     */
    private suspend fun fetchAgreement(): ResultOf<Agreement, P2PVehicleError> {
        return agreement?.let {
            storeAgreement(it)
            ResultOf.Success(it)
        } ?: getDaltaDorUseCase(agreementId)
    }

    /**
     * Writes the ad info built from the agreement together with the agreement itself, so the two
     * keys read by tracking stay consistent.
     */
    fun storeAgreement(agreement: Agreement) {
        savedStateHandle[SAVED_STATE_AD_INFO] = VehicleAdInfo(agreement)
        savedStateHandle["extra:agreement"] = agreement
    }

    /**
     * Sent before dismissing, with whatever ad info and agreement are stored; both are null if
     * loading failed.
     */
    fun onNextClick() {
        tracker.sendLoad(
            event = P2PVehicleAvailabilityTrackingEvent.WirePayinAvailabilityConfirmedNext(),
            from = from,
            adInfoParam = adInfo,
            agreementParam = agreement
        )

        dismiss()
    }

    fun onCloseClick() {
        dismiss()
    }

    private fun dismiss() {
        // From ADVIEW the user goes to the conversation for the agreement's listId and sellerId,
        // and requireNotNull throws if no agreement was ever stored; every other entry point just
        // dismisses.
        when (from) {
            P2PVehicleEntryPoint.ADVIEW -> _navigationEvents.value = ConfirmVehicleAvailabilityEvent.ShowConversation(
                requireNotNull(agreement).listId,
                requireNotNull(agreement).sellerId
            )
            else -> _navigationEvents.value = ConfirmVehicleAvailabilityEvent.Dismiss
        }
    }

    companion object {
        const val SAVED_STATE_LOADER_VISIBILITY = "saved_state:loader_visibility"

        @VisibleForTesting
        const val SAVED_STATE_AD_INFO = "saved_state:ad_info"
    }
}
