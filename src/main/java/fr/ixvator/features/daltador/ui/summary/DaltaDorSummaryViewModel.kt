/*
 * Drives a summary screen where a warranty can be chosen before moving on to the next step of a
 * flow. The agreement, vehicle ad info and entry point are read from the SavedStateHandle, and the
 * loader flag and screen state are written back to it, so both survive recreation. On creation it
 * sends a tracking load event and builds the screen state, including the total price and the
 * warranty options. Choosing a warranty recomputes the price. The "next" button may first submit
 * the warranty, store the returned agreement, and then ask for the next step, which is turned into
 * a one-shot navigation event.
 */
package fr.ixvator.features.daltador.ui.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.Price
import fr.ixvator.domains.p2pvehicle.usecases.GetNextP2PVehicleStepUseCase
import fr.ixvator.domains.p2pvehicle.usecases.GetNextP2PVehicleStepUseCase.FlowNavigation.CreateWallet
import fr.ixvator.domains.p2pvehicle.usecases.GetNextP2PVehicleStepUseCase.FlowNavigation.IBAN
import fr.ixvator.domains.p2pvehicle.usecases.GetNextP2PVehicleStepUseCase.FlowNavigation.Summary
import fr.ixvator.domains.p2pvehicle.usecases.GetP2PVehicleVersionUseCase
import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCase
import fr.ixvator.domains.p2pvehicle.usecases.warranty.SelectWarrantyUseCase
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryEvent.CancelAgreement
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryEvent.Close
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryEvent.ShowDefaultError
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryEvent.ShowIBAN
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryEvent.ShowVehicleAds
import fr.ixvator.features.daltador.ui.summary.DaltaDorSummaryEvent.ShowWalletForm
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.model.WarrantyChoice
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleSummaryTrackingEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The version use case is only a constructor parameter, not a property, because it is used once,
 * to initialise version.
 */
@HiltViewModel
class DaltaDorSummaryViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val selectWarrantyUseCase: SelectWarrantyUseCase,
    private val getDisplayWarrantyUseCase: GetDisplayWarrantyUseCase,
    private val getNextStepUseCase: GetNextP2PVehicleStepUseCase,
    getVersionUseCase: GetP2PVehicleVersionUseCase,
    private val tracker: P2PVehicleDomainTracker,
) : ViewModel() {

    /**
     * Holds one-shot navigation events. Its value is set directly inside viewModelScope
     * coroutines, which run on the main dispatcher.
     */
    private val _navigationEvents = SingleLiveEvent<DaltaDorSummaryEvent>()
    /**
     * Each read goes back to the handle, so the value is never cached here. The setter persists
     * the agreement returned by the warranty selection, and every later read sees that updated
     * agreement.
     */
    private var agreement: Agreement
        get() = handle.requireParcelable("extra:agreement")
        set(value) {
            handle["extra:agreement"] = value
        }
    /**
     * Read from the handle on each access. It is never written by this class.
     */
    val vehicleAdInfo: VehicleAdInfo
        get() = handle.requireParcelable("extra:vehicle_ad_info")
    /**
     * The entry point passed to tracking and to the wallet form and IBAN events.
     */
    private val from: P2PVehicleEntryPoint
        get() = handle.requireParcelable("extra:from")

    /** The events produced by this view model. */
    val navigationEvents: LiveData<DaltaDorSummaryEvent>
        get() = _navigationEvents

    /**
     * The visibility of the "loader" on the screen.
     * When true a loader is displayed.
     */
    val loaderVisibilityState: LiveData<Boolean>
        get() = handle.getLiveData(SAVED_STATE_LOADER_VISIBILITY)

    /**
     * The state of the screen.
     * When not null the UI is updated.
     */
    val summaryState: LiveData<DaltaDorSummaryState?>
        get() = handle.getLiveData(SAVED_STATE_SUMMARY_STATE)

    /**
     * Property initialisers run in declaration order, so this runs before the init block that uses
     * it. It is computed once from the agreement at construction time and is not recomputed when
     * the agreement is later replaced.
     */
    private val version: GetP2PVehicleVersionUseCase.P2PVehicleVersion = getVersionUseCase(agreement)

    init {
        // Sent every time the view model is created, before the screen state is built.
        tracker.sendLoad(
            event = P2PVehicleSummaryTrackingEvent.WarrantySummaryLoad(),
            entryPoint = from,
            vehicleAd = VehicleAdInfo(agreement),
            agreement = agreement
        )

        // The loader is raised while the state is built and lowered afterwards.
        viewModelScope.launch {
            handle[SAVED_STATE_LOADER_VISIBILITY] = true

            // This runs on every creation, so any summary state restored in the handle is
            // replaced. The warranty choice starts as null, so the price comes from either the
            // paid branch or the fallback branch of getTotalPrice.
            handle[SAVED_STATE_SUMMARY_STATE] =
                DaltaDorSummaryState(
                    vehicleAd = vehicleAdInfo,
                    adPrice = agreement.adPrice,
                    veldeDex = agreement.veldeDex,
                    price = getTotalPrice(
                        feesAndWarrantyPaid = agreement.transactionStatus.isWarrantyPaid ||
                            agreement.transactionStatus.areFeesPaid,
                        warrantyChoice = null,
                    ),
                    selectedWarranty = agreement.selectedWarranty,
                    warrantyChoicesDisplay = getDisplayWarrantyUseCase(agreement.veldeDex),
                    selectedWarrantyChoice = null,
                    version = version
                )

            handle[SAVED_STATE_LOADER_VISIBILITY] = false
        }
    }

    /**
     * Get total price calculation.
     *
     * @param feesAndWarrantyPaid true if transaction status is warranty paid or fees paid
     * @param warrantyChoice selected warranty choice
     *
     * @return total price
     */
    fun getTotalPrice(
        feesAndWarrantyPaid: Boolean,
        warrantyChoice: WarrantyChoice?
    ): Price =
        when {
            // The branches are checked in order, so once fees or the warranty are paid, any chosen
            // warranty is ignored. For example, with an ad price of 10000 the total stays 10000.
            feesAndWarrantyPaid -> agreement.adPrice
            // Example: an ad price of 10000 with a choice whose priceWithFees is 300 gives 10300.
            // When there is no choice, the fallback adds the agreement's already selected warranty
            // price, which may be null, plus veldeDex.
            warrantyChoice != null -> agreement.adPrice + warrantyChoice.priceWithFees
            else -> agreement.adPrice + agreement.selectedWarranty?.price + agreement.veldeDex
        }

    /**
     * Handles the onWarrantySelected callback.
     * It updates the view state with the selected warranty.
     * @param warrantyChoice the warranty selected
     */
    fun onWarrantySelected(warrantyChoice: WarrantyChoice?) {
        // If no state has been set yet, copy is not called and null is stored. Passing a null
        // choice clears the selection, and the price falls back to the agreement's own warranty
        // and veldeDex.
        handle[SAVED_STATE_SUMMARY_STATE] =
            summaryState.value?.copy(
                price = getTotalPrice(
                    feesAndWarrantyPaid = agreement.transactionStatus.isWarrantyPaid ||
                        agreement.transactionStatus.areFeesPaid,
                    warrantyChoice = warrantyChoice
                ),
                selectedWarrantyChoice = warrantyChoice
            )
    }

    /**
     * Handles the click on the "cancel" button.
     * It redirects to the cancelled agreement screen.
     */
    fun onCancelButtonClick() {
        // Carries the current agreement, which is the updated one if a warranty was already
        // selected.
        _navigationEvents.value = CancelAgreement(agreement)
    }

    /**
     * Handles the click on the "next" button.
     * It selects the warranty chosen and redirects to the next step of
     * the flow.
     */
    fun onNextButtonClick() {
        // The warranty is submitted only when the chosen option has a non-null warrantyToSelect.
        // Otherwise the flow moves straight on.
        val selectedWarranty = summaryState.value?.selectedWarrantyChoice?.warrantyToSelect
        if (selectedWarranty == null) {
            // no warranty to select, next step
            redirectToNextStep()
        } else {
            // select the warranty and next step
            tracker.sendLoad(
                event = P2PVehicleSummaryTrackingEvent.WarrantySummarySubmit(),
                entryPoint = from,
                vehicleAd = VehicleAdInfo(agreement),
                agreement = agreement.copy(
                    selectedWarranty = selectedWarranty,
                ),
            )
            // On success the loader stays visible here, because redirectToNextStep raises it again
            // and hides it once the step is known.
            viewModelScope.launch {
                handle[SAVED_STATE_LOADER_VISIBILITY] = true
                when (val result = selectWarrantyUseCase(agreement.id, selectedWarranty)) {
                    is ResultOf.Success -> {
                        // This must be stored before the redirect, because getNextStepUseCase
                        // reads agreement and needs the warranty that was just selected.
                        agreement = result.value
                        redirectToNextStep()
                    }
                    is ResultOf.Failure -> {
                        // On failure the agreement is left unchanged and the user stays on this
                        // screen.
                        handle[SAVED_STATE_LOADER_VISIBILITY] = false
                        // show error
                        _navigationEvents.value = ShowDefaultError
                    }
                }
            }
        }
    }

    /**
     * Changes the agreement's step.
     * The next step is determined by the agreement's state.
     */
    fun redirectToNextStep() {
        viewModelScope.launch {
            handle[SAVED_STATE_LOADER_VISIBILITY] = true
            // Summary tells the use case which step the flow is currently on.
            when (val result = getNextStepUseCase(agreement, Summary)) {
                is ResultOf.Success -> {
                    val navigation = result.value
                    handle[SAVED_STATE_LOADER_VISIBILITY] = false
                    // Only CreateWallet and IBAN lead somewhere. Any other navigation result,
                    // Summary included, shows the default error.
                    _navigationEvents.value = when (navigation) {
                        CreateWallet -> ShowWalletForm(agreement.id, vehicleAdInfo, from)
                        IBAN -> ShowIBAN(agreement, from)
                        else -> ShowDefaultError
                    }
                }
                is ResultOf.Failure -> {
                    handle[SAVED_STATE_LOADER_VISIBILITY] = false
                    // generic error
                    _navigationEvents.value = ShowDefaultError
                }
            }
        }
    }

    /**
     * A positive result opens the vehicle ads with that value, so 42 gives ShowVehicleAds(42).
     * Zero or a negative value closes the screen.
     */
    fun handleCancelWalletResult(result: Long) {
        _navigationEvents.value = if (result > 0) {
            ShowVehicleAds(result)
        } else {
            Close
        }
    }

    /**
     * These keys name the saved loader and state entries. Renaming them means values saved under
     * the old names are not found on restore.
     */
    companion object {
        const val SAVED_STATE_LOADER_VISIBILITY = "saved_state:loader_visibility"
        const val SAVED_STATE_SUMMARY_STATE = "saved_state:summary_state"
    }
}
