/*
 * Drives a screen that shows a fee amount taken from an Agreement and, on confirmation, decides
 * where the flow goes next. Both arguments and UI state live in the SavedStateHandle. The
 * agreement and vehicle ad info are read from it on each access, while the fee state and loader
 * flag are written to it and exposed as LiveData. A next-step request first checks whether a
 * wallet exists, then asks the step use case for the step after SelectWarranty, and maps that
 * answer to a navigation event. Cancel only emits a dismiss event.
 */
package fr.ixvator.features.vehiclewarranty.ui.fees

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehiclecore.model.AdTrackingData
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.usecases.p2pvehicle.GetNextP2PVehicleStepUseCase
import fr.ixvator.domains.wallet.HasWalletUseCase
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * Key under which FeesState is stored in the SavedStateHandle, so the shown fee is kept with the
 * saved state.
 */
const val STATE_FEES = "saved_state:fees"

@HiltViewModel
class NoWarrantyFeesViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val getNextStepUseCase: GetNextP2PVehicleStepUseCase,
    private val hasWalletUseCase: HasWalletUseCase
) : ViewModel() {

    /**
     * Kept private so only this class can emit events; observers get the read-only
     * navigationEvents.
     */
    private val _navigationEvents: SingleLiveEvent<NoWarrantyFeesEvent> = SingleLiveEvent()
    val navigationEvents: LiveData<NoWarrantyFeesEvent>
        get() = _navigationEvents

    val loaderVisibilityState: LiveData<Boolean>
        get() = handle.getLiveData(STATE_LOADER_VISIBILITY)

    init {
        // Runs on every construction, so FeesState is rewritten from the agreement argument even
        // when a value was restored. Because agreement is a getter, reading it here before its
        // declaration still works.
        initialState(veldeDex = agreement.veldeDex)
    }

    // region Read Only arguments
    private val agreement: Agreement
        get() = handle.requireParcelable("arg:agreement")

    private val vehicleAdInfo: VehicleAdInfo
        get() = handle.requireParcelable("arg:vehicle_ad_info")
    // endregion

    // region State
    val feesState: LiveData<FeesState>
        get() = handle.getLiveData(STATE_FEES)
    // endregion

    //region callbacks

    fun onCancelButtonClick() {
        _navigationEvents.value = NoWarrantyFeesEvent.Dismiss
    }

    fun onNextButtonClick() {
        redirectToNextStep()
    }
    // endregion

    // region State Management

    private fun initialState(veldeDex: Price) {
        handle[STATE_FEES] = FeesState(
            veldeDex = veldeDex
        )
    }

    // endregion

    //region Action

    fun redirectToNextStep() {
        // Built once before the coroutine starts, with null as its second argument. Only the
        // CreateWallet event uses it.
        val adTrackingData = AdTrackingData(agreement, null)
        viewModelScope.launch {
            // The loader is raised before the wallet check and lowered on both the Success and
            // Failure branches before any event is emitted.
            handle[STATE_LOADER_VISIBILITY] = true
            val hasWalletResult = hasWalletUseCase()
            if (hasWalletResult is ResultOf.Success) {
                val hasWallet = hasWalletResult.value
                val flowNavigation = getNextStepUseCase(
                    agreement = agreement,
                    hasWallet = hasWallet,
                    currentStep = GetNextP2PVehicleStepUseCase.FlowNavigation.SelectWarranty
                )
                handle[STATE_LOADER_VISIBILITY] = false
                // CreateWallet leads to wallet creation with the agreement id. IBAN and Recap both
                // open the recap. Every other step, including SelectWarranty itself, maps to the
                // default error.
                _navigationEvents.value = when (flowNavigation) {
                    GetNextP2PVehicleStepUseCase.FlowNavigation.CreateWallet -> {
                        NoWarrantyFeesEvent.CreateWallet(agreement.id, adTrackingData, vehicleAdInfo)
                    }

                    GetNextP2PVehicleStepUseCase.FlowNavigation.IBAN,
                    GetNextP2PVehicleStepUseCase.FlowNavigation.Recap -> {
                        NoWarrantyFeesEvent.ShowRecap(agreement, vehicleAdInfo)
                    }

                    GetNextP2PVehicleStepUseCase.FlowNavigation.Messaging,
                    GetNextP2PVehicleStepUseCase.FlowNavigation.RequestVehicleAvailability,
                    GetNextP2PVehicleStepUseCase.FlowNavigation.RequestVehicleAvailabilitySerenity,
                    GetNextP2PVehicleStepUseCase.FlowNavigation.WireCommitment,
                    GetNextP2PVehicleStepUseCase.FlowNavigation.WireCommitmentSerenity,
                    GetNextP2PVehicleStepUseCase.FlowNavigation.SelectWarranty -> {
                        NoWarrantyFeesEvent.ShowDefaultError
                    }
                }
            } else if (hasWalletResult is ResultOf.Failure) {
                @Suppress("UNUSED_VARIABLE")
                val error = hasWalletResult.value
                handle[STATE_LOADER_VISIBILITY] = false
                // The failure value is not inspected, so every wallet-check failure shows the same
                // default error.
                _navigationEvents.value = NoWarrantyFeesEvent.ShowDefaultError
            }
        }
    }

    /**
     * Parcelable so it can be stored in the SavedStateHandle.
     */
    @Parcelize
    data class FeesState(
        val veldeDex: Price
    ) : Parcelable

    companion object {
        /**
         * Private key, so outside code sees the flag only through loaderVisibilityState.
         */
        private const val STATE_LOADER_VISIBILITY = "saved_state:loader_visibility"
    }
}
