/*
 * Holds the warranty selection screen's state in SavedStateHandle and reads the agreement, entry
 * point and vehicle data passed in as extras. On creation it tracks the screen load and starts the
 * first load of choices. Later loads rebuild a WarrantyState under a saved-state key, while
 * navigation and message events go out one at a time on eventChannel. Collector helpers drive
 * these flows and call back into the public fields and methods here.
 */
package warranty.selection

import app.analytics.funnel.WarrantySelectionLoad
import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.android.extensions.requireParcelable
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge3.DelegateBridge
import app.featureflags.Flag
import app.featureflags.ReservationProcess
import fr.ixvator.common.android.extensions.property
import fr.ixvator.core.vehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.core.vehicle.WarrantyChoice
import fr.ixvator.core.vehicle.WarrantyType
import fr.ixvator.features.vehiclewarranty.ui.selection.WarrantyState
import fr.ixvator.libraries.vehicletracking.events.P2PVehicleEntryPoint
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import message.ShowMessageAction
import app.payment2.PaymentRepository
import app.ads.tracking.TrackingHolder
import app.vehicle.tracking.VehicleTrackingTracker

class SelectWarrantyViewModel(
    savedStateHandle: SavedStateHandle,
    repository: TrackingHolder,
    warrantyRepository: PaymentRepository,
    choicesProvider: DelegateBridge,
    tracker: VehicleTrackingTracker
) : ViewModel() {
    val savedStateHandle: SavedStateHandle = savedStateHandle
    val repository: TrackingHolder = repository
    val warrantyRepository: PaymentRepository = warrantyRepository
    val choicesProvider: DelegateBridge = choicesProvider
    val tracker: VehicleTrackingTracker = tracker
    /**
     * Default Channel() is a rendezvous channel: each send waits until the screen receives the
     * event.
     */
    val eventChannel: Channel<Any> = Channel()
    
    /**
     * Backed by the same key that loadWarrantyChoices writes the preselected choice to.
     */
    private val selectedChoiceState: WarrantyChoice? by savedStateHandle.property("saved_state:selected_warranty_choice")

    init {
        tracker.trackAgreement(
            WarrantySelectionLoad(),
            getEntryPoint(),
            VehicleAdInfo(getAgreement()),
            getAgreement()
        )

        // Runs in viewModelScope, so the first load is cancelled if the view model is cleared.
        viewModelScope.launch {
            LoadWarrantyChoicesCollector(this@SelectWarrantyViewModel, 0).invoke()
        }
    }

    suspend fun loadWarrantyChoices(isFirstLoading: Boolean) {
        val veldeDex = getAgreement().veldeDex
        val choices = choicesProvider.getWarrantyChoices(veldeDex)
        val agreement = getAgreement()
        val selectedWarranty = agreement.selectedWarranty
        
        // With no earlier selected warranty, no preselection is written and any saved choice
        // stays. Otherwise, if the choices report 3 and 12 months, a 3-month warranty picks the
        // three-month choice and 12 or more picks the twelve-month choice. A 6-month warranty
        // falls through to the six-month choice, and a null threshold skips its test.
        if (selectedWarranty != null) {
            // Preselect the choice matching the duration of the already selected warranty
            val duration = selectedWarranty.durationInMonths
            val midMonths = choices.threeMonthsChoice.durationInMonths
            
            val defaultChoice = if (midMonths != null && duration <= midMonths) {
                choices.threeMonthsChoice
            } else {
                val minMonths = choices.twelveMonthsChoice.durationInMonths
                if (minMonths != null && duration >= minMonths) {
                    choices.twelveMonthsChoice
                } else {
                    choices.sixMonthsChoice
                }
            }
            
            savedStateHandle.set("saved_state:selected_warranty_choice", defaultChoice)
        }

        // The WarrantyState stored below is built after the preselection is written, so
        // selectedChoiceState is read after its key is set. The vehicle info and warranty type are
        // nullable casts and are null when their extras are absent.
        val isFlagEnabled = Flag.evaluator.isEnabled(ReservationProcess)
        val vehicleInfo = savedStateHandle.get<Parcelable>("extra:vehicle_ad_info") as VehicleAdInfo?
        val warrantyType = savedStateHandle.get<Parcelable>("extra:warranty_type") as WarrantyType?

        savedStateHandle.set(
            "saved_state:warranty_choices",
            WarrantyState(
                isFlagEnabled,
                vehicleInfo,
                warrantyType,
                choices,
                selectedChoiceState,
                isFirstLoading,
                getAgreement().veldeDex
            )
        )
    }

    fun getAgreement(): Agreement {
        // Casts the required extra, and a value of another type throws ClassCastException.
        return savedStateHandle.requireParcelable<Parcelable>("extra:agreement") as Agreement
    }

    fun getEntryPoint(): P2PVehicleEntryPoint {
        return savedStateHandle.requireParcelable<Parcelable>("extra:from") as P2PVehicleEntryPoint
    }

    fun showMessage(message: Int?) {
        viewModelScope.launch {
            ShowMessageAction(message, this@SelectWarrantyViewModel, 12).invoke()
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // Index 3 runs the agreement-step resolution rather than a plain reload.
            LoadWarrantyChoicesCollector(this@SelectWarrantyViewModel, 3).invoke()
        }
    }
}
