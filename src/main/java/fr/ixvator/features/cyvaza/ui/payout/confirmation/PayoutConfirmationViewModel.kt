/*
 * Drives a payout confirmation screen. It reads the agreement, ad info and home-page flag from the
 * SavedStateHandle, sends a load event once per instance and a click event on confirm. On confirm
 * it asks the payout use case to pay out the agreement. It turns the result into one
 * PayoutConfirmationEvent while showing a loader stored in saved state.
 */
package fr.ixvator.features.cyvaza.ui.payout.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.Price
import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.usecases.transaction.P2PVehiclePayoutFundsUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehiclePayoutTrackingEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class PayoutConfirmationViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val payoutFundsUseCase: P2PVehiclePayoutFundsUseCase,
    private val tracker: P2PVehicleDomainTracker,
) : ViewModel() {
    private val _payoutConfirmationEvent = SingleLiveEvent<PayoutConfirmationEvent>()
    val payoutConfirmationEvent: LiveData<PayoutConfirmationEvent>
        get() = _payoutConfirmationEvent

    /**
     * Seeded once at construction from the agreement's seller price, and nothing here changes it
     * later. The agreement getter works this early because it reads the constructor-injected
     * handle, not a backing field.
     */
    private val _payoutAmountState = MutableLiveData(agreement.sellerPrice)
    val payoutAmountState: LiveData<Price>
        get() = _payoutAmountState

    /**
     * Backed by the saved-state handle, so a value set during a payout outlives a recreated
     * ViewModel. It holds no value until the first click.
     */
    val loaderVisibilityState: LiveData<Boolean>
        get() = handle.getLiveData(SAVED_STATE_LOADER_VISIBILITY)

    /**
     * The entry point is MESSAGING in both branches; only the event type depends on the home-page
     * flag.
     */
    init {
        tracker.sendLoad(
            trackingEvent = if (isFromHomePage) {
                P2PVehiclePayoutTrackingEvent.PayoutConfirmationModalFromHPLoad()
            } else {
                P2PVehiclePayoutTrackingEvent.PayoutConfirmationLoad()
            },
            trackingEntryPoint = P2PVehicleEntryPoint.MESSAGING,
            adInfo = adInfo,
            agreement = agreement,
        )
    }

    /**
     * Each access reads the handle again. A missing extra makes requireNotNull throw
     * IllegalArgumentException, so the screen needs all three extras to be created at all.
     */
    private val agreement: Agreement
        get() = requireNotNull(handle.get<Agreement>("extra:agreement"))

    private val isFromHomePage: Boolean
        get() = requireNotNull(handle.get<Boolean>("extra:is_from_homepage"))

    private val adInfo: VehicleAdInfo
        get() = requireNotNull(handle.get<VehicleAdInfo>("extra:ad_info"))

    fun onPayoutFundsClick() {
        tracker.sendLoad(
            P2PVehiclePayoutTrackingEvent.PayoutConfirmationOkClick(),
            P2PVehicleEntryPoint.MESSAGING,
            adInfo = adInfo,
            agreement = agreement,
        )

        viewModelScope.launch {
            handle[SAVED_STATE_LOADER_VISIBILITY] = true

            // Both branches clear the loader before posting their event, so the result never
            // appears behind a spinner.
            when (val result = payoutFundsUseCase(agreement.id)) {
                is ResultOf.Success -> {
                    handle[SAVED_STATE_LOADER_VISIBILITY] = false
                    _payoutConfirmationEvent.value = PayoutConfirmationEvent.ShowPayoutDone(agreement.sellerPrice)
                }
                is ResultOf.Failure -> {
                    val error = result.value
                    handle[SAVED_STATE_LOADER_VISIBILITY] = false
                    // A legal-reasons error becomes the KYC error, which carries the home-page
                    // flag; every other failure collapses to the default error.
                    _payoutConfirmationEvent.value = when (error) {
                        is P2PVehicleError.UnavailableForLegalReasonsError -> PayoutConfirmationEvent.ShowInvalidKycError(isFromHomePage)
                        else -> PayoutConfirmationEvent.ShowDefaultError
                    }
                }
            }
        }
    }

    /**
     * Posts Cancel only, with no tracking event, and leaves the loader state untouched.
     */
    fun onCancelClick() {
        _payoutConfirmationEvent.value = PayoutConfirmationEvent.Cancel
    }

    companion object {
        const val SAVED_STATE_LOADER_VISIBILITY = "saved_state:loader_visibility"
    }
}
