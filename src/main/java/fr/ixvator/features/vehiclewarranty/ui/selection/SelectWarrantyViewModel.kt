/*
 * Drives a screen where a buyer picks a vehicle warranty for an agreement and then moves on to the
 * next step of the purchase flow. All inputs and all screen state live in the SavedStateHandle.
 * The four extras are read from it on each access, and the choices, the selected choice and the
 * loader flag are written back to it so that the exposed LiveData follow. Construction sends a
 * load tracking event and builds the first state. Picking a choice rebuilds that state, and
 * confirming either saves the warranty through the use case or goes straight to
 * redirectToNextStep, with one-shot navigation and error events going out through a single event
 * stream.
 */
package fr.ixvator.features.vehiclewarranty.ui.selection

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.property
import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.config.entity.TransacMotorsFeatureFlags
import fr.ixvator.domains.p2pvehicle.usecases.GetNextP2PVehicleStepUseCase
import fr.ixvator.domains.p2pvehicle.usecases.warranty.GetDisplayWarrantyUseCase
import fr.ixvator.domains.p2pvehicle.usecases.warranty.SelectWarrantyUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehiclecore.model.WarrantyChoice
import fr.ixvator.libraries.vehiclecore.model.WarrantyType
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleDomainTracker
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleEntryPoint
import fr.ixvator.libraries.vehiclecore.tracking.events.P2PVehicleWarrantySelectionTrackingEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class SelectWarrantyViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val selectWarrantyUseCase: SelectWarrantyUseCase,
    private val getNextStepUseCase: GetNextP2PVehicleStepUseCase,
    private val getDisplayWarrantyUseCase: GetDisplayWarrantyUseCase,
    private val tracker: P2PVehicleDomainTracker
) : ViewModel() {

    /**
     * These getters read the handle on every access instead of caching, so once the agreement key
     * is rewritten after a successful save, every later read of agreement sees the saved one.
     */
    private val warrantyType: WarrantyType
        get() = handle.requireParcelable(
            "extra:warranty_type"
        )

    private val agreement: Agreement
        get() = handle.requireParcelable(
            "extra:agreement"
        )

    private val vehicleAdInfo: VehicleAdInfo
        get() = handle.requireParcelable(
            "extra:vehicle_ad_info"
        )

    private val from: P2PVehicleEntryPoint
        get() = handle.requireParcelable("extra:from")

    /**
     * The writes made inside coroutines run on viewModelScope, which uses the main dispatcher, so
     * setting value directly there is allowed.
     */
    private val _navigationEvents = SingleLiveEvent<SelectWarrantyEvent>()
    val navigationEvents: LiveData<SelectWarrantyEvent>
        get() = _navigationEvents

    /**
     * Backed by the same handle key that displayWarrantyChoices writes, so each rebuild reaches
     * observers without a separate mutable LiveData.
     */
    val warrantyState: LiveData<WarrantyState>
        get() = handle.getLiveData(STATE_WARRANTY_CHOICES)

    val loaderVisibilityState: LiveData<Boolean>
        get() = handle.getLiveData(SAVED_STATE_LOADER_VISIBILITY)

    /**
     * Keyed by the same entry written on restore and on user selection; the confirm handler treats
     * null as nothing selected.
     */
    val selectedChoiceState by handle.property<WarrantyChoice>(
        STATE_SELECTED_WARRANTY_CHOICE
    )

    /**
     * The tracking call and the first render both read the agreement, entry point and other
     * extras, so all of them must already be in the handle when the ViewModel is created.
     */
    init {
        tracker.sendLoad(
            P2PVehicleWarrantySelectionTrackingEvent.WarrantySelectionLoad(),
            from,
            VehicleAdInfo(agreement),
            agreement
        )
        displayWarrantyChoices()
    }

    fun displayWarrantyChoices(showError: Boolean = false) {
        viewModelScope.launch {
            // The choices depend on the buyer fees. When nothing is selected yet and the agreement
            // already carries a warranty, the matching choice is restored before the state is
            // built, so the pre-selection appears in the first render.
            val displayWarranty = getDisplayWarrantyUseCase(agreement.veldeDex)

            // Restoring only when nothing is selected keeps a choice the user already made from
            // being replaced by the agreement's warranty on a later refresh.
            if (selectedChoiceState == null) agreement.selectedWarranty?.let { warranty ->
                handle[STATE_SELECTED_WARRANTY_CHOICE] = displayWarranty.getChoiceFromWarranty(warranty)
            }

            // The whole state is rebuilt on each call, and selectedChoice is read after the
            // restore above, so a restored choice is included.
            handle[STATE_WARRANTY_CHOICES] = WarrantyState(
                isWalletCreated = TransacMotorsFeatureFlags.TransacMotorsReservationProcess.isEnabled,
                vehicleAdInfo = vehicleAdInfo,
                warrantyType = warrantyType,
                displayedWarranty = displayWarranty,
                selectedChoice = selectedChoiceState,
                showError = showError,
                veldeDex = agreement.veldeDex
            )
        }
    }

    /**
     * A missing resource turns into the default error event instead of a document request.
     */
    fun onLinkClick(@StringRes urlRes: Int?) {
        if (urlRes != null) {
            _navigationEvents.value = SelectWarrantyEvent.ShowDocument(urlRes)
        } else {
            _navigationEvents.value = SelectWarrantyEvent.ShowDefaultError
        }
    }

    fun onWarrantyFaqClick() {
        tracker.sendLoad(
            P2PVehicleWarrantySelectionTrackingEvent.WarrantySelectionFaqWarrantyClick(),
            from,
            VehicleAdInfo(agreement),
            agreement
        )
    }

    fun onPaymentFaqClick() {
        tracker.sendLoad(
            P2PVehicleWarrantySelectionTrackingEvent.WarrantySelectionFaqPaymentClick(),
            from,
            VehicleAdInfo(agreement),
            agreement
        )
    }

    /**
     * The choice is stored first so that the rebuilt state shows it as selected.
     */
    fun onSelectWarranty(choice: WarrantyChoice) {
        handle[STATE_SELECTED_WARRANTY_CHOICE] = choice
        displayWarrantyChoices()
    }

    fun onSelectWarrantyConfirmClick() {
        // With nothing selected, two things happen: a selection error event is posted, and the
        // state is rebuilt with showError set so the screen can mark the missing choice.
        if (selectedChoiceState == null) {
            _navigationEvents.value = SelectWarrantyEvent.ShowSelectionError
            displayWarrantyChoices(showError = true)
        } else {
            // A selected choice with no warranty to select skips the save and goes straight to the
            // next step.
            when (selectedChoiceState?.warrantyToSelect) {
                null -> redirectToNextStep()
                else -> {
                    // Copied into a local so that a non-null warranty can be passed on, since a
                    // delegated property cannot be smart-cast.
                    val warranty = selectedChoiceState?.warrantyToSelect ?: return
                    // The submit event carries a copy of the agreement with the chosen type and
                    // warranty. It is sent before the save, so it goes out even if the save then
                    // fails.
                    tracker.sendLoad(
                        P2PVehicleWarrantySelectionTrackingEvent.WarrantySelectionSubmit(),
                        from,
                        VehicleAdInfo(agreement),
                        agreement = agreement.copy(
                            selectedWarrantyType = warrantyType,
                            selectedWarranty = warranty
                        )
                    )
                    viewModelScope.launch {
                        // On success the loader stays visible here; redirectToNextStep hides it
                        // once the next step is known.
                        handle[SAVED_STATE_LOADER_VISIBILITY] = true
                        val result = selectWarrantyUseCase(
                            agreement.id,
                            selectedWarranty = warranty
                        )
                        when (result) {
                            is ResultOf.Success -> {
                                // Writing the returned agreement back means redirectToNextStep,
                                // and any later read, uses the agreement with the warranty saved.
                                handle["extra:agreement"] = result.value
                                redirectToNextStep()
                            }

                            is ResultOf.Failure -> {
                                // This failure path hides the loader itself because no redirect
                                // follows to do it.
                                handle[SAVED_STATE_LOADER_VISIBILITY] = false
                                _navigationEvents.value = SelectWarrantyEvent.ShowDefaultError
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every path posts exactly one navigation event. When the reservation flag is on, it jumps
     * straight to payment without calling the next-step use case, hiding the loader first.
     * Success hides the loader before the event is posted. Only CreateWallet and Summary lead
     * anywhere; every other next step, including SelectWarranty itself, shows the default error.
     */
    fun redirectToNextStep() {
        viewModelScope.launch {
            if (TransacMotorsFeatureFlags.TransacMotorsReservationProcess.isEnabled) {
                handle[SAVED_STATE_LOADER_VISIBILITY] = false
                _navigationEvents.value = SelectWarrantyEvent.ShowPayment("")
                return@launch
            }
            // Set even if the save already turned it on, so direct calls from onNotInterestedClick
            // or from a choice without a warranty also show it.
            handle[SAVED_STATE_LOADER_VISIBILITY] = true

            // The next step is computed from the agreement currently in the handle, which after a
            // successful save is the returned one.
            when (
                val res = getNextStepUseCase(
                    agreement = agreement,
                    flowNavigation = GetNextP2PVehicleStepUseCase.FlowNavigation.SelectWarranty
                )
            ) {
                is ResultOf.Success -> {
                    handle[SAVED_STATE_LOADER_VISIBILITY] = false
                    _navigationEvents.value = when (res.value) {
                        GetNextP2PVehicleStepUseCase.FlowNavigation.CreateWallet -> {
                            SelectWarrantyEvent.CreateWallet(
                                agreementId = agreement.id,
                                vehicleAdInfo = vehicleAdInfo,
                                from = from
                            )
                        }

                        GetNextP2PVehicleStepUseCase.FlowNavigation.Summary -> {
                            SelectWarrantyEvent.ShowSummary(
                                agreement = agreement,
                                vehicleAdInfo = vehicleAdInfo,
                                from = from
                            )
                        }

                        GetNextP2PVehicleStepUseCase.FlowNavigation.Messaging,
                        GetNextP2PVehicleStepUseCase.FlowNavigation.IBAN,
                        GetNextP2PVehicleStepUseCase.FlowNavigation.RequestVehicleAvailability,
                        GetNextP2PVehicleStepUseCase.FlowNavigation.TalsaRix,
                        GetNextP2PVehicleStepUseCase.FlowNavigation.SelectWarranty,
                        GetNextP2PVehicleStepUseCase.FlowNavigation.WireCommitment,
                        GetNextP2PVehicleStepUseCase.FlowNavigation.Error -> {
                            SelectWarrantyEvent.ShowDefaultError
                        }
                    }
                }

                is ResultOf.Failure -> {
                    handle[SAVED_STATE_LOADER_VISIBILITY] = false
                    _navigationEvents.value = SelectWarrantyEvent.ShowDefaultError
                }
            }
        }
    }

    /**
     * Declining saves no warranty; the agreement is passed as it stands to the next-step
     * computation.
     */
    fun onNotInterestedClick() {
        redirectToNextStep()
    }

    companion object {
        /**
         * Public, unlike the two keys below, which are internal and marked for tests so that tests
         * can seed or inspect the handle.
         */
        const val SAVED_STATE_LOADER_VISIBILITY = "saved_state:loader_visibility"

        @VisibleForTesting
        internal const val STATE_SELECTED_WARRANTY_CHOICE = "saved_state:selected_warranty_choice"

        @VisibleForTesting
        internal const val STATE_WARRANTY_CHOICES = "saved_state:warranty_choices"
    }
}
