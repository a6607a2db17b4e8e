/*
 * Backs the buyer-side availability screen. On creation it loads an agreement using the
 * "extra:ad_id" argument, then stores both the agreement and a VehicleAvailabilityState built from
 * it in the SavedStateHandle, which the UI observes through getLiveData. Click handlers either
 * emit a one-off VehicleAvailabilityEvent directly or launch a use case call that shows the loader
 * around it and then emits a success or error event. The isBuyerRequest argument chooses between
 * requesting availability and confirming the agreement, and also selects which tracking events and
 * entry point are sent. The stored agreement stays null until the initial load succeeds, and most
 * handlers read it.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.buyer

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.libraries.experiments.ExperimentsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.requireBoolean
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.config.entity.TransacMotorsFeatureFlags
import fr.ixvator.config.entity.TransacMotorsRemoteFeatureFlag
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehicleVersionUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase
import fr.ixvator.domains.p2pvehicle.usecases.availability.ConfirmVehicleAvailabilityUseCase
import fr.ixvator.domains.p2pvehicle.usecases.availability.RequestVehicleAvailabilityUseCase
import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCase
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.model.isEligibleWarranty
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleAvailabilityTrackingEvent
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehiclePayinEngagementTrackingEvent
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleTrackingEvent
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * Navigation arguments are read from the handle on every access rather than cached, so they must
 * stay in it for the ViewModel's lifetime. The availability state, loader flag and agreement also
 * live in the handle, so observers and later handlers all read one shared copy.
 */
@HiltViewModel
class VehicleAvailabilityBuyerViewModel @Inject constructor(
    @get:VisibleForTesting internal val handle: SavedStateHandle,
    private val getDaltaDorUseCase: GetDaltaDorUseCase,
    private val confirmDaltaDorUseCase: ConfirmVehicleAvailabilityUseCase,
    private val requestVehicleAvailabilityUseCase: RequestVehicleAvailabilityUseCase,
    private val getVersionUseCase: GetP2PVehicleVersionUseCase,
    private val getDisplayWarrantyUseCase: GetDisplayWarrantyUseCase,
    private val configuration: Configuration,
    private val experiments: ExperimentsManager,
    @UserId private val userId: Provider<String?>,
    private val tracker: P2PVehicleDomainTracker
) : ViewModel() {

    /**
     * This is read through getLiveData, so each write to this key reaches observers. updateState
     * writes the same key as a string literal, so the literal and this constant must stay equal.
     */
    val availabilityState: LiveData<VehicleAvailabilityState>
        get() = handle.getLiveData(STATE_STATE_AVAILABILITY_STATE)

    /**
     * Kept only in memory. It starts hidden and is changed only by onNegotiationClick and
     * onNegotiationClose.
     */
    private val _negotiationSheetVisibility = MutableLiveData(false)
    val negotiationSheetVisibility: LiveData<Boolean> = _negotiationSheetVisibility

    /**
     * Every handler assigns value directly. This is allowed because they run on the main thread,
     * either from UI callbacks or inside viewModelScope.
     */
    private val _navigationEvents = SingleLiveEvent<VehicleAvailabilityEvent>()
    val navigationEvents: LiveData<VehicleAvailabilityEvent> = _navigationEvents

    val loaderVisibilityState: LiveData<Boolean>
        get() = handle.getLiveData(SAVED_STATE_LOADER_VISIBILITY)

    /**
     * Null until the init load succeeds. Code that runs earlier, or after a failed load, sees
     * null.
     */
    private val agreement get() = handle.get<Agreement>(SAVED_STATE_AGREEMENT)

    val isBuyerRequest get() = handle.requireBoolean("extra:is_buyer_request")
    val agreementId get() = handle.requireString("extra:ad_id")

    /**
     * The cast throws ClassCastException if the stored argument is of another type.
     */
    private val vehicleAdInfo
        get() = handle.requireParcelable("extra:vehicle_ad_info") as VehicleAdInfo

    private val from get() = handle.requireParcelable("extra:from") as P2PVehicleEntryPoint

    init {
        viewModelScope.launch {
            // The loader is raised before the call and lowered in both result branches.
            handle[SAVED_STATE_LOADER_VISIBILITY] = true
            when (val result = getDaltaDorUseCase(agreementId)) {
                is ResultOf.Success -> {
                    val agreement = result.value
                    // Stored before updateState and tracking, so sendTrackerEvent already sends
                    // the loaded agreement with the load event.
                    handle[SAVED_STATE_AGREEMENT] = agreement
                    updateState(agreement)
                    sendTrackerEvent(
                        if (isBuyerRequest) {
                            P2PVehicleAvailabilityTrackingEvent.WirePayinAvailabilityLoad()
                        } else {
                            P2PVehiclePayinEngagementTrackingEvent.WirePayinEngagementLoad()
                        }
                    )
                    // On success the loader is hidden only after the state has been written and
                    // the load event tracked.
                    handle[SAVED_STATE_LOADER_VISIBILITY] = false
                }

                is ResultOf.Failure -> {
                    _navigationEvents.value = VehicleAvailabilityEvent.ShowDefaultError
                    handle[SAVED_STATE_LOADER_VISIBILITY] = false
                }
            }
        }
    }

    @VisibleForTesting
    internal fun hasStandaloneWarranty(): Boolean {
        // With no user id the experiment is never activated and the result is false.
        val userId = userId.get() ?: return false

        // The experiment is activated only when the remote flag is not disabled. The result is
        // true only when the returned variant equals IMPACTFUL; any other variant, or a disabled
        // flag, gives false.
        return if (!TransacMotorsRemoteFeatureFlag.TransacMotorsStandaloneWarrantyLpABTest.isDisabled) {
            experiments.activate(AB_TEST_KEY, userId) == IMPACTFUL
        } else {
            false
        }
    }

    /**
     * Runs the version use case and then the warranty-display use case, and replaces the whole
     * state in a single write. The reservation flag and the standalone-warranty check are
     * evaluated at call time, so later flag changes appear only after another call.
     */
    suspend fun updateState(agreement: Agreement) {
        val saleVersion = getVersionUseCase(agreement)
        val warrantyDisplay = getDisplayWarrantyUseCase(agreement.veldeDex)
        handle["saved_state:availability_state"] = VehicleAvailabilityState(
            isShowExpertEstimationBlock = saleVersion.isSerenityPack,
            isBuyerRequest = isBuyerRequest,
            isShowReservationProcess = TransacMotorsFeatureFlags.TransacMotorsReservationProcess.isEnabled,
            hasStandaloneWarranty = hasStandaloneWarranty(),
            warrantyTypeEligible = agreement.availableWarrantyType,
            veldeDex = agreement.veldeDex,
            selectedWarrantyDisplay = warrantyDisplay
        )
    }

    /**
     * Handles the main action button click.
     *
     * With the reservation process enabled:
     *  - shows the warranty selection when the agreement's available warranty type is eligible
     *    (requires a non-null agreement and warranty type)
     *  - otherwise shows the payment step
     *
     * Without the reservation process, requests the availability for a buyer request
     * or confirms the agreement otherwise.
     */
    fun onNextClick() {
        val currentAgreement = agreement
        val warrantyIsEligible = currentAgreement?.availableWarrantyType.isEligibleWarranty()
        when {
            TransacMotorsFeatureFlags.TransacMotorsReservationProcess.isEnabled && warrantyIsEligible -> {
                // requireNotNull throws IllegalArgumentException if the agreement or its warranty
                // type is null. The second check reads the agreement from the handle again instead
                // of using currentAgreement.
                _navigationEvents.value = VehicleAvailabilityEvent.ShowSelectWarranty(
                    agreement = requireNotNull(currentAgreement),
                    warrantyType = requireNotNull(agreement?.availableWarrantyType),
                    vehicleAdInfo = vehicleAdInfo,
                    from = from
                )
            }

            TransacMotorsFeatureFlags.TransacMotorsReservationProcess.isEnabled -> {
                _navigationEvents.value = VehicleAvailabilityEvent.ShowPayment("")
            }

            isBuyerRequest -> requestAvailability()
            else -> confirmAgreement()
        }
    }

    /**
     * Sends the buyer availability negotiation event whether or not this is a buyer request, then
     * opens the sheet.
     */
    fun onNegotiationClick() {
        sendTrackerEvent(P2PVehicleAvailabilityTrackingEvent.WirePayinAvailabilityNegotiationClicked())
        _negotiationSheetVisibility.value = true
    }

    fun onNegotiationClose() {
        _negotiationSheetVisibility.value = false
    }

    fun requestAvailability() {
        // Tracking is sent before the loader and the network call, so it is recorded even when the
        // request fails.
        sendTrackerEvent(P2PVehicleAvailabilityTrackingEvent.WirePayinAvailabilityAsked())
        viewModelScope.launch {
            handle[SAVED_STATE_LOADER_VISIBILITY] = true
            when (requestVehicleAvailabilityUseCase(agreementId)) {
                is ResultOf.Success -> {
                    handle[SAVED_STATE_LOADER_VISIBILITY] = false
                    // If the initial load failed, the agreement was never stored, so the default
                    // error is shown instead.
                    _navigationEvents.value = agreement?.let { VehicleAvailabilityEvent.ShowSuccess(it) }
                        ?: VehicleAvailabilityEvent.ShowDefaultError
                }

                is ResultOf.Failure -> {
                    handle[SAVED_STATE_LOADER_VISIBILITY] = false
                    _navigationEvents.value = VehicleAvailabilityEvent.ShowDefaultError
                }
            }
        }
    }

    /**
     * On success it navigates using the agreementId argument and entry point rather than the
     * stored agreement, so this path does not depend on the initial load having succeeded.
     */
    fun confirmAgreement() {
        sendTrackerEvent(P2PVehiclePayinEngagementTrackingEvent.WirePayinEngagementAcceptedClick())
        viewModelScope.launch {
            handle[SAVED_STATE_LOADER_VISIBILITY] = true
            val result = confirmDaltaDorUseCase(agreementId)

            when (result) {
                is ResultOf.Success -> {
                    handle[SAVED_STATE_LOADER_VISIBILITY] = false
                    _navigationEvents.value =
                        VehicleAvailabilityEvent.ShowNextPayinStep(agreementId, from)
                }

                is ResultOf.Failure -> {
                    handle[SAVED_STATE_LOADER_VISIBILITY] = false
                    _navigationEvents.value = VehicleAvailabilityEvent.ShowDefaultError
                }
            }
        }
    }

    fun onCancelClick() {
        // The wait-click event is tracked only in the seller flow; both flows then emit Cancel.
        if (!isBuyerRequest) {
            sendTrackerEvent(P2PVehiclePayinEngagementTrackingEvent.WirePayinEngagementWaitClick())
        }
        _navigationEvents.value = VehicleAvailabilityEvent.Cancel
    }

    fun onCguClick() {
        // Passes configuration.cguUrl unchanged inside the event.
        _navigationEvents.value =
            VehicleAvailabilityEvent.ShowCgu(configuration.cguUrl)
    }

    fun sendTrackerEvent(event: P2PVehicleTrackingEvent) {
        // Buyer requests report the entry point from the arguments, and all other cases are tagged
        // SELLER_PROPOSAL. The agreement is passed as it is, so events sent before a successful
        // load carry null.
        tracker.sendLoad(
            event = event,
            entryPoint = when {
                isBuyerRequest -> from
                else -> P2PVehicleEntryPoint.SELLER_PROPOSAL
            },
            vehicleAdInfo = vehicleAdInfo,
            agreement = agreement
        )
    }

    companion object {
        /**
         * These keys are shared by the handle writes and the getLiveData reads, so renaming one
         * side alone would disconnect observers.
         */
        const val SAVED_STATE_LOADER_VISIBILITY = "saved_state:loader_visibility"
        const val SAVED_STATE_AGREEMENT = "saved_state:agreement"
        const val STATE_STATE_AVAILABILITY_STATE = "saved_state:availability_state"

        /**
         * AB_TEST_KEY is the experiment activated in hasStandaloneWarranty, and IMPACTFUL is the
         * only variant that makes it return true.
         */
        internal const val AB_TEST_KEY = "transacmotors-warranty-standalone-lp"
        internal const val BASELINE = "A"
        internal const val IMPACTFUL = "B"
    }
}
