/*
 * Loads the agreement for the warranty form, tracks it and emits one-off events to the screen. It
 * uses the agreement passed in as an argument, or else fetches it by id while a loader flag is
 * toggled in the saved-state handle. Once an agreement is available, ad info is built and tracked,
 * and a snackbar event is then emitted if a transfer amount exists.
 */
package app.factory2

import agreement.AgreementUseCase
import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.android.extensions.requireString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.outcome.Outcome
import vehicletracking.VehicleTracker
import vehicletracking.events.WarrantyFormTrackingEvent
import warranty.WarrantyPackUseCase

class WarrantySubscriptionFormViewModel(
    private val handle: SavedStateHandle,
    private val getAgreementUseCase: AgreementUseCase,
    private val warrantyPackUseCase: WarrantyPackUseCase,
    private val agreementUseCase: AgreementUseCase,
    private val tracker: VehicleTracker,
) : ViewModel() {

    private var agreement: Agreement? by handle.property("arg:agreement")
    private var adInfo: VehicleAdInfo? by handle.property("saved_state:ad_info")
    private var transferAmount: Price? by handle.property("arg:transfer_amount")

    /**
     * The flow has no replay, so an event emitted while nothing is collecting is not kept.
     * Collectors see only events emitted after they subscribe.
     */
    val events = MutableSharedFlow<WarrantySubscriptionFormEvent>()

    init {
        // The agreement is copied into a local value so it can be smart-cast, which a delegated
        // property does not allow.
        val agreement = agreement
        if (agreement != null) {
            onAgreementLoaded(agreement)
            showTransactionDetails(agreement)
        } else {
            // No agreement was passed in: fetch it from its id
            viewModelScope.launch {
                // The loader flag is set before the fetch and reset in both outcomes, so it does
                // not stay true after the call returns.
                handle["saved_state:loader_visibility"] = true
                when (val result = getAgreementUseCase.repository.getAgreement(handle.requireString("arg:agreement_id"))) {
                    is Outcome.Success -> {
                        val loadedAgreement = result.value
                        handle["saved_state:loader_visibility"] = false
                        // The fetched agreement is written back so that later reads of agreement
                        // return it instead of null.
                        this@WarrantySubscriptionFormViewModel.agreement = loadedAgreement
                        onAgreementLoaded(loadedAgreement)
                        showTransactionDetails(loadedAgreement)
                    }
                    is Outcome.Failure -> {
                        handle["saved_state:loader_visibility"] = false
                        events.emit(ShowAgreementError)
                    }
                }
            }
        }
    }

    fun onCloseClick() {
        viewModelScope.launch {
            events.emit(CloseForm)
        }
    }

    /**
     * adInfo is assigned before track is called because the tracker receives that same value.
     */
    fun onAgreementLoaded(agreement: Agreement) {
        adInfo = VehicleAdInfo(agreement)
        tracker.track(WarrantyFormTrackingEvent(), P2PVehicleEntryPoint.MESSAGING, adInfo, agreement)
    }

    private fun showTransactionDetails(agreement: Agreement) {
        viewModelScope.launch {
            // Without a transfer amount the coroutine ends here: no pack price is fetched and no
            // snackbar event is emitted.
            val transferAmount = transferAmount ?: return@launch
            val packPrice = warrantyPackUseCase.getPackPrice(agreement)
            events.emit(ShowTransactionSnackbar(transferAmount, packPrice))
        }
    }
}
