/*
 * Runs a screen where a buyer either asks whether a vehicle is available or confirms an agreement,
 * chosen by the "extra:is_buyer_request" flag. On creation it loads the agreement by id, works out
 * its version, and writes the prices, the version and the agreement into the SavedStateHandle,
 * which backs every LiveData the screen observes. onNextClick, onCancelClick and onCguClick turn
 * user actions into tracker events and navigation events. Each network call shows the loader first
 * and hides it again in its success and failure branches. The agreement is stored only after a
 * successful load, so tracker events and the conversation navigation see it only once that load
 * has finished.
 */
package fr.ixvator.features.vehicleavailability.ui.availability

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.requireBoolean
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.requireString
import fr.ixvator.core.Price
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehiclecore.model.AdTrackingData
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.WarrantyChoiceDisplay
import fr.ixvator.libraries.vehiclecore.model.getWarrantyChoice
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTracker
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTrackingEvent
import fr.ixvator.domains.p2pvehicle.usecases.availability.ConfirmVehicleAvailabilityUseCase
import fr.ixvator.usecases.p2pvehicle.GetP2PVehicleVersionUseCase
import fr.ixvator.usecases.p2pvehicle.GetP2PVehicleVersionUseCase.P2PVehicleVersion
import fr.ixvator.usecases.p2pvehicle.GetP2PVehicleVersionUseCase.P2PVehicleVersion.SerenityPack
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase
import fr.ixvator.domains.p2pvehicle.usecases.availability.RequestVehicleAvailabilityUseCase
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * The SavedStateHandle is the single store for the screen state and navigation arguments; the use
 * cases are called with the agreement id read from it.
 */
@HiltViewModel
class VehicleAvailabilityBuyerViewModel @Inject constructor(
    @VisibleForTesting internal val handle: SavedStateHandle,
    private val getDaltaDorUseCase: GetDaltaDorUseCase,
    private val confirmDaltaDorUseCase: ConfirmVehicleAvailabilityUseCase,
    private val requestVehicleAvailabilityUseCase: RequestVehicleAvailabilityUseCase,
    private val getVersionUseCase: GetP2PVehicleVersionUseCase,
    private val configuration: Configuration,
    private val tracker: P2PVehicleTracker,
) : ViewModel() {

    /**
     * Read from the handle under SAVED_STATE_VERSION, so it stays empty until the initial load
     * succeeds and updateVersion writes it.
     */
    val buyerState: LiveData<AvailabilityBuyerVersion>
        get() = handle.getLiveData(SAVED_STATE_VERSION)

    /**
     * Empty until the initial load succeeds; updatePrices is the only writer.
     */
    val pricesState: LiveData<PricesState>
        get() = handle.getLiveData(STATE_WARRANTY_CHOICES)

    /**
     * Navigation and error outcomes go through this private event source; the screen observes only
     * the read-only view below.
     */
    private val _navigationEvents = SingleLiveEvent<VehicleAvailabilityEvent>()
    val navigationEvents: LiveData<VehicleAvailabilityEvent>
        get() = _navigationEvents

    val loaderVisibilityState: LiveData<Boolean>
        get() = handle.getLiveData("saved_state:loader_visibility")

    /**
     * Read once at construction and passed as the agreement id to all three use cases.
     */
    private val agreementId = handle.requireString("extra:ad_id")

    private val adTrackingData: AdTrackingData = handle.requireParcelable("extra:from")

    /**
     * Read from the handle on each access, so it is null until the initial load has stored the
     * agreement.
     */
    private val agreement: Agreement?
        get() = handle.get(SAVED_STATE_AGREEMENT)

    /**
     * Read on each access; it picks the branch in onNextClick and onCancelClick and the tracker
     * event sent after loading.
     */
    private val isBuyerRequest: Boolean
        get() = handle.requireBoolean("extra:is_buyer_request")

    init {
        // Prices and version are written before the loader is hidden, so the content is set when
        // the loader goes away.
        viewModelScope.launch {
            handle["saved_state:loader_visibility"] = true
            val result = getDaltaDorUseCase(agreementId)
            if (result is ResultOf.Success) {
                val agreement = result.value
                val version = getVersionUseCase(agreement)
                updatePrices(agreement, version)
                updateVersion(version = version)
                handle["saved_state:loader_visibility"] = false
                // Must come before the tracker call, because sendTrackerEvent reads the agreement
                // back from the handle.
                handle[SAVED_STATE_AGREEMENT] = agreement
                sendTrackerEvent(if (isBuyerRequest) P2PVehicleTrackingEvent.WIRE_PAYIN_AVAILABILITY else P2PVehicleTrackingEvent.WIRE_PAYIN_ENGAGEMENT)
            }
            if (result is ResultOf.Failure) {
                handle["saved_state:loader_visibility"] = false
                _navigationEvents.value = VehicleAvailabilityEvent.ShowDefaultError
                // On failure no agreement is ever stored, so this event is sent with a null
                // agreement.
                sendTrackerEvent(if (isBuyerRequest) P2PVehicleTrackingEvent.WIRE_PAYIN_AVAILABILITY else P2PVehicleTrackingEvent.WIRE_PAYIN_ENGAGEMENT)
            }
        }
    }

    private fun updatePrices(agreement: Agreement, version: P2PVehicleVersion) {
        // For example, a SerenityPack version gives true here, and every warranty choice below is
        // computed in that mode.
        val isSerenityPack = version is SerenityPack
        // Builds the 3-, 6- and 12-month warranty choices and takes the fees from the agreement's
        // veldeDex.
        handle[STATE_WARRANTY_CHOICES] = PricesState(
            fees = agreement.veldeDex,
            threeMonthsChoice = getWarrantyChoice(3, isSerenityPack),
            sixMonthsChoice = getWarrantyChoice(6, isSerenityPack),
            twelveMonthsChoice = getWarrantyChoice(12, isSerenityPack)
        )
    }

    private fun updateVersion(version: P2PVehicleVersion) {
        val isSerenityPack = version is SerenityPack
        // Combines both flags, e.g. a SerenityPack version on a buyer request is stored as (true,
        // true).
        handle[SAVED_STATE_VERSION] = AvailabilityBuyerVersion(isSerenityPack, isBuyerRequest)
    }

    /**
     * Buyer requests ask for availability; otherwise the agreement is confirmed.
     */
    fun onNextClick() {
        if (isBuyerRequest) {
            requestAvailability()
        } else {
            confirmAgreement()
        }
    }

    private fun requestAvailability() {
        // Sent before the call starts, so the click is tracked even if the request later fails.
        sendTrackerEvent(P2PVehicleTrackingEvent.WIRE_PAYIN_AVAILABILITY_ASKED)
        viewModelScope.launch {
            handle["saved_state:loader_visibility"] = true
            val result = requestVehicleAvailabilityUseCase(agreementId)
            if (result is ResultOf.Success) {
                handle["saved_state:loader_visibility"] = false
                // The agreement is only saved on a successful load, so if that load failed or has
                // not finished, the default error is shown instead.
                val currentAgreement = agreement
                _navigationEvents.value = if (currentAgreement != null) {
                    VehicleAvailabilityEvent.ShowConversation(currentAgreement.listId, currentAgreement.sellerId)
                } else {
                    VehicleAvailabilityEvent.ShowDefaultError
                }
            }
            if (result is ResultOf.Failure) {
                handle["saved_state:loader_visibility"] = false
                // Only the availability request sends a dedicated error event; confirmAgreement's
                // failure branch sends none.
                sendTrackerEvent(P2PVehicleTrackingEvent.WIRE_PAYIN_AVAILABILITY_ERROR)
                _navigationEvents.value = VehicleAvailabilityEvent.ShowDefaultError
            }
        }
    }

    private fun confirmAgreement() {
        // Tracked at click time, before the confirmation result is known.
        sendTrackerEvent(P2PVehicleTrackingEvent.WIRE_PAYIN_ENGAGEMENT_ACCEPTED_CLICK)
        viewModelScope.launch {
            handle["saved_state:loader_visibility"] = true
            val result = confirmDaltaDorUseCase(agreementId)
            if (result is ResultOf.Success) {
                handle["saved_state:loader_visibility"] = false
                // On success the flow continues with the same agreement id in the next pay-in
                // step.
                _navigationEvents.value = VehicleAvailabilityEvent.ShowNextPayinStep(agreementId)
            }
            if (result is ResultOf.Failure) {
                handle["saved_state:loader_visibility"] = false
                _navigationEvents.value = VehicleAvailabilityEvent.ShowDefaultError
            }
        }
    }

    /**
     * No network call here: one tracker event chosen by the request type, then the Cancel event.
     */
    fun onCancelClick() {
        if (isBuyerRequest) {
            sendTrackerEvent(P2PVehicleTrackingEvent.WIRE_PAYIN_AVAILABILITY_CLOSED)
        } else {
            sendTrackerEvent(P2PVehicleTrackingEvent.WIRE_PAYIN_ENGAGEMENT_REFUSED_CLICK)
        }
        _navigationEvents.value = VehicleAvailabilityEvent.Cancel
    }

    fun onCguClick() {
        // The URL comes from the application configuration, not from the agreement.
        _navigationEvents.value = VehicleAvailabilityEvent.ShowCgu(configuration.cguUrl)
    }

    private fun sendTrackerEvent(event: P2PVehicleTrackingEvent) {
        // The agreement is passed as it stands in the handle, so it may be null before a
        // successful load.
        tracker.send(event = event, adTrackingData = adTrackingData, agreement = agreement)
    }

    /**
     * Parcelable so it can be stored in the SavedStateHandle.
     */
    @Parcelize
    data class AvailabilityBuyerVersion(
        val isSerenityPack: Boolean,
        val isBuyerRequest: Boolean
    ) : Parcelable

    /**
     * Parcelable for the same reason; it holds the fees and the three warranty choices together.
     */
    @Parcelize
    data class PricesState(
        val fees: Price,
        val threeMonthsChoice: WarrantyChoiceDisplay,
        val sixMonthsChoice: WarrantyChoiceDisplay,
        val twelveMonthsChoice: WarrantyChoiceDisplay
    ) : Parcelable

    /**
     * Keys into the SavedStateHandle, visible to tests so they can seed or inspect the stored
     * state.
     */
    companion object {
        @VisibleForTesting
        internal const val SAVED_STATE_AGREEMENT = "saved_state:agreement"

        @VisibleForTesting
        internal const val SAVED_STATE_VERSION = "saved_state:version"

        @VisibleForTesting
        internal const val STATE_WARRANTY_CHOICES = "saved_state:warranty_choices"
    }
}
