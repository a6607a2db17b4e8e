/*
 * Drives a screen that handles a secured-payment refusal, offering accept-after-refusal,
 * confirm-refusal and close actions. At creation it loads an agreement by the id passed in saved
 * state, then stores that agreement and a `VehicleAdInfo` built from it in the `SavedStateHandle`,
 * and publishes a version state. Loader visibility and version reach the UI as LiveData backed by
 * the same handle, so they survive process recreation. Each click handler sends a tracking event
 * and then emits a navigation event. The handlers read the stored agreement, so they rely on the
 * initial load having succeeded.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.refuse

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehicleVersionUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.CancelDaltaDorUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehiclePayinEngagementTrackingEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.jetbrains.annotations.VisibleForTesting

@HiltViewModel
internal class RefuseSecuredPaymentViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    getDaltaDorUseCase: GetDaltaDorUseCase,
    private val getVersionUseCase: GetP2PVehicleVersionUseCase,
    private val cancelDaltaDorUseCase: CancelDaltaDorUseCase,
    private val tracker: P2PVehicleDomainTracker,
) : ViewModel() {

    /**
     * Navigation events are set only from click handlers and `viewModelScope` coroutines, both on
     * the main thread, and are exposed read-only as `navigationEvents`.
     */
    private val _navigationEvents = SingleLiveEvent<RefuseSecuredPaymentEvent>()
    val navigationEvents: LiveData<RefuseSecuredPaymentEvent> = _navigationEvents

    /**
     * `getLiveData` returns the handle's LiveData for this key, so each write through
     * `savedStateHandle[...]` updates the observers of these getters.
     */
    val loaderVisibilityState: LiveData<Boolean>
        get() = savedStateHandle.getLiveData(SAVED_STATE_LOADER_VISIBILITY)
    val versionState: LiveData<RefuseSecuredPaymentVersion>
        get() = savedStateHandle.getLiveData(SAVED_STATE_VERSION)

    /**
     * The loader is shown before the load starts and hidden in both result branches before
     * anything else is emitted.
     */
    init {
        savedStateHandle[SAVED_STATE_LOADER_VISIBILITY] = true
        viewModelScope.launch {
            val resultOf = getDaltaDorUseCase(getAgreementId())
            when (resultOf) {
                is ResultOf.Success -> {
                    savedStateHandle[SAVED_STATE_LOADER_VISIBILITY] = false
                    // The agreement is saved before `showVersionState` because that method reads
                    // it back from the handle.
                    saveAgreement(resultOf.value)
                    showVersionState()
                }

                is ResultOf.Failure -> {
                    savedStateHandle[SAVED_STATE_LOADER_VISIBILITY] = false
                    _navigationEvents.value = RefuseSecuredPaymentEvent.ShowDefaultError
                }
            }
        }
    }

    /**
     * Null until `saveAgreement` runs after a successful load.
     */
    private fun getAdInfo(): VehicleAdInfo? =
        savedStateHandle[SAVED_STATE_AD_INFO]

    /**
     * Reads back what `saveAgreement` stored, and every click handler calls it.
     */
    private fun getAgreement(): Agreement =
        savedStateHandle.requireParcelable(SAVED_STATE_AGREEMENT)

    private fun getAgreementId(): String =
        savedStateHandle.requireString("extra:agreement_id")

    private fun saveAgreement(agreement: Agreement) {
        savedStateHandle[SAVED_STATE_AGREEMENT] = agreement
        savedStateHandle[SAVED_STATE_AD_INFO] = VehicleAdInfo(agreement)
    }

    private fun showVersionState() {
        val version = getVersionUseCase(getAgreement())
        // Only the `isSerenityPack` flag of the computed version is kept for the UI.
        val versionState = RefuseSecuredPaymentVersion(version.isSerenityPack)
        savedStateHandle[SAVED_STATE_VERSION] = versionState
    }

    fun onAcceptSecuredPaymentClick() {
        tracker.sendLoad(
            P2PVehiclePayinEngagementTrackingEvent.WirePayinEngagementAcceptedAfterRefusedClick(),
            P2PVehicleEntryPoint.SELLER_PROPOSAL,
            getAdInfo(),
            getAgreement(),
        )
        // The version is recomputed from the stored agreement. For example,
        // `StandaloneSecuredPayment` or `SerenityPack` leads to `ShowAvailabilityBuyer`, while any
        // other version leads to `ShowDefaultError`.
        val version = getVersionUseCase(getAgreement())
        _navigationEvents.value = if (
            version is GetP2PVehicleVersionUseCase.P2PVehicleVersion.StandaloneSecuredPayment ||
            version is GetP2PVehicleVersionUseCase.P2PVehicleVersion.SerenityPack
        ) {
            RefuseSecuredPaymentEvent.ShowAvailabilityBuyer(
                getAgreementId(),
                requireNotNull(getAdInfo()),
                P2PVehicleEntryPoint.SELLER_PROPOSAL,
            )
        } else {
            RefuseSecuredPaymentEvent.ShowDefaultError
        }
    }

    fun onRefuseSecuredPaymentClick() {
        tracker.sendLoad(
            P2PVehiclePayinEngagementTrackingEvent.WirePayinEngagementRefusedClick(),
            P2PVehicleEntryPoint.SELLER_PROPOSAL,
            getAdInfo(),
            getAgreement(),
        )
        // The loader is set inside the coroutine, so it shows for the duration of the cancel call
        // and is cleared in both branches.
        viewModelScope.launch {
            savedStateHandle[SAVED_STATE_LOADER_VISIBILITY] = true
            when (val resultOf = cancelDaltaDorUseCase(getAgreementId())) {
                is ResultOf.Success -> {
                    savedStateHandle[SAVED_STATE_LOADER_VISIBILITY] = false
                    // Both ids are taken from the stored agreement, which is read once for each
                    // id.
                    _navigationEvents.value = RefuseSecuredPaymentEvent.ShowConversation(
                        getAgreement().listId,
                        getAgreement().sellerId,
                    )
                }

                is ResultOf.Failure -> {
                    savedStateHandle[SAVED_STATE_LOADER_VISIBILITY] = false
                    _navigationEvents.value = RefuseSecuredPaymentEvent.ShowDefaultError
                }
            }
        }
    }

    fun onCloseClick() {
        tracker.sendLoad(
            P2PVehiclePayinEngagementTrackingEvent.WirePayinEngagementWaitClick(),
            P2PVehicleEntryPoint.SELLER_PROPOSAL,
            getAdInfo(),
            getAgreement(),
        )
        // Closing makes no network call, only tracks the click and dismisses.
        _navigationEvents.value = RefuseSecuredPaymentEvent.Dismiss
    }

    /**
     * These are keys into the `SavedStateHandle`. The loader and version keys are also observed
     * through the LiveData getters.
     */
    companion object {
        const val SAVED_STATE_LOADER_VISIBILITY = "saved_state:loader_visibility"
        const val SAVED_STATE_VERSION = "saved_state:version"
        @VisibleForTesting
        const val SAVED_STATE_AD_INFO = "saved_state:ad_info"
        const val SAVED_STATE_AGREEMENT = "saved_state:agreement"
    }
}
