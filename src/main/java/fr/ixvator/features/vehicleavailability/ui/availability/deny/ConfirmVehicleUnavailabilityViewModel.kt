package fr.ixvator.features.vehicleavailability.ui.availability.deny

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehicleVersionUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase
import fr.ixvator.domains.p2pvehicle.usecases.availability.DenyVehicleAvailabilityUseCase
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityEvent.Dismiss
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityEvent.ShowConversation
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityEvent.ShowDefaultError
import fr.ixvator.libraries.resultof.onFailure
import fr.ixvator.libraries.resultof.onSuccess
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleUnavailabilityTrackingEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
internal class ConfirmVehicleUnavailabilityViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val denyVehicleAvailabilityUseCase: DenyVehicleAvailabilityUseCase,
    getDaltaDorUseCase: GetDaltaDorUseCase,
    private val getVersionUseCase: GetP2PVehicleVersionUseCase,
    private val tracker: P2PVehicleDomainTracker
) : ViewModel() {

    /**
     * SingleLiveEvent delivers each navigation event once, so a configuration change does not
     * replay a dismiss or error.
     */
    private val _navigationEvents = SingleLiveEvent<ConfirmVehicleUnavailabilityEvent>()

    /**
     * Gets events that notifies any navigation changes for this screen.
     */
    val navigationEvents: LiveData<ConfirmVehicleUnavailabilityEvent>
        get() = _navigationEvents

    /**
     * Gets the saved loader visibility.
     */
    val loaderVisibilityState: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(SAVED_STATE_LOADER_VISIBILITY)

    /**
     * Gets the saved version state for this screen.
     */
    val versionState: LiveData<ConfirmVehicleUnavailabilityVersion>
        get() = savedStateHandle.getLiveData(SAVED_STATE_VERSION)

    /**
     * Gets the stored key that identified states identified agreement ad info.
     */
    private val adInfo
        get() =
            savedStateHandle.get<VehicleAdInfo>(SAVED_STATE_AD_INFO)

    /**
     * Gets the stored key that identified states identified agreement information.
     */
    private val agreement
        get() =
            savedStateHandle.requireParcelable<Agreement>(SAVED_STATE_AGREEMENT)

    /**
     * Gets the extra key that identified states identified agreement id.
     */
    private val agreementId
        get() =
            savedStateHandle.requireString("extra:agreement_id")

    /**
     * Gets the extra key that identified states identified the creation source of the screen.
     */
    private val from
        get() =
            savedStateHandle.requireParcelable<P2PVehicleEntryPoint>("extra:from")

    init {
        viewModelScope.launch {
            savedStateHandle[SAVED_STATE_LOADER_VISIBILITY] = true

            // Loader state lives in SavedStateHandle rather than a plain field so it survives
            // process death; each branch below must reset it to false or the loader stays visible.
            getDaltaDorUseCase(agreementId)
                .onSuccess { agreement ->
                    savedStateHandle[SAVED_STATE_LOADER_VISIBILITY] = false
                    // Must run before showVersionState, which reads the agreement back from the
                    // saved state and would throw if the key were still empty.
                    storeAgreement(agreement)

                    showVersionState()
                }.onFailure {
                    savedStateHandle[SAVED_STATE_LOADER_VISIBILITY] = false
                    // Without an agreement no version is ever set, so the screen only has the
                    // error event to react to.
                    _navigationEvents.value = ShowDefaultError
                }
        }
    }

    /**
     * Builds ad info from the agreement information and stores both in the saved state.
     */
    private fun storeAgreement(agreement: Agreement) {
        // Ad info is derived once from the agreement and saved alongside it, so tracking can read
        // both without refetching.
        savedStateHandle[SAVED_STATE_AD_INFO] = VehicleAdInfo(agreement)
        savedStateHandle[SAVED_STATE_AGREEMENT] = agreement
    }

    /**
     * Show the version of the current screen if it is a serenity version or not.
     */
    fun showVersionState() {
        // Requires a stored agreement; calling this before the fetch succeeds throws from
        // requireParcelable.
        val version = getVersionUseCase(agreement = agreement)
        savedStateHandle[SAVED_STATE_VERSION] =
            ConfirmVehicleUnavailabilityVersion(isSerenityPack = version.isSerenityPack)
    }

    /**
     * This method use to notify the current vehicle is still available.
     */
    fun onConfirmVehicleAvailabilityClick() {
        // Tracking reads the stored agreement, so this click handler only shows the error event
        // until the initial fetch has succeeded.
        if (savedStateHandle.get<Agreement>(SAVED_STATE_AGREEMENT) == null) {
            _navigationEvents.value = ShowDefaultError
            return
        }
        tracker.sendLoad(
            event = P2PVehicleUnavailabilityTrackingEvent.WirePayinUnavailabilityReplyConfirm(),
            from = from,
            adInfo = adInfo,
            agreement = agreement
        )
        // Availability is not sent to the backend here; the confirmation screen receives the
        // agreement and entry point to continue the flow.
        _navigationEvents.value =
            ConfirmVehicleUnavailabilityEvent.ShowOblaRex(
                agreement,
                from
            )
    }

    /**
     * This method use to refuse to book the current vehicle.
     */
    fun onConfirmVehicleUnavailabilityClick() {
        if (savedStateHandle.get<Agreement>(SAVED_STATE_AGREEMENT) == null) {
            _navigationEvents.value = ShowDefaultError
            return
        }
        // Tracked before the request, so the refusal event is sent even when the deny call later
        // fails.
        tracker.sendLoad(
            event = P2PVehicleUnavailabilityTrackingEvent.WirePayinUnavailabilityReplyRefuse(),
            from = from,
            adInfo = adInfo,
            agreement = agreement
        )

        // No guard against a second tap; each click launches its own deny request.
        viewModelScope.launch {
            savedStateHandle[SAVED_STATE_LOADER_VISIBILITY] = true

            denyVehicleAvailabilityUseCase(agreementId)
                .onSuccess {
                    savedStateHandle[SAVED_STATE_LOADER_VISIBILITY] = false
                    redirectAfterAction()
                }.onFailure {
                    savedStateHandle[SAVED_STATE_LOADER_VISIBILITY] = false
                    // On failure the screen stays open and only the error event is emitted.
                    _navigationEvents.value = ShowDefaultError
                }
        }
    }

    /**
     * This method use to know the user cancels the request of unavailability and do not want to
     * answer to the renter.
     */
    fun onCancelClick() {
        // Cancelling sends no request and no tracking; it only applies the same redirect as a
        // successful refusal.
        redirectAfterAction()
    }

    /**
     * This method is used to make a redirect after an action. When the screen was opened from the
     * ad view, it shows the conversation; otherwise it dismisses the screen.
     */
    fun redirectAfterAction() {
        // Entry-point check runs on every call; only the ad view path reads the agreement, so
        // Dismiss works even before the agreement has loaded.
        if (from == P2PVehicleEntryPoint.ADVIEW) {
            _navigationEvents.value = ShowConversation(
                listId = agreement.listId,
                sellerId = agreement.sellerId
            )
        } else {
            _navigationEvents.value = Dismiss
        }
    }

    internal companion object {
        /**
         * Keys are shared with the saved state and read back through getLiveData, so renaming one
         * breaks restoration of that state.
         */
        const val SAVED_STATE_LOADER_VISIBILITY = "saved_state:loader_visibility"

        @VisibleForTesting
        internal const val SAVED_STATE_AGREEMENT = "saved_state:agreement"
        const val SAVED_STATE_VERSION = "saved_state:version"

        @VisibleForTesting
        internal const val SAVED_STATE_AD_INFO = "saved_state:ad_info"
    }
}
