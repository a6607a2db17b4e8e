/*
 * Loads the agreement named by the saved-state id and stores it, with tracking data built from it,
 * in the SavedStateHandle. It then declares the vehicle unavailable for that agreement. Progress
 * and outcome go to the state LiveData as Loading, success or error. If the agreement fails to
 * load, the state goes straight to error and the deny use case is never called. The screen can
 * call denyVehicleAvailability again, for example to retry, and each call sends a tracking event
 * before the request.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.deny

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.User
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehiclecore.model.AdTrackingData
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTracker
import fr.ixvator.libraries.vehiclecore.tracking.P2PVehicleTrackingEvent
import fr.ixvator.domains.p2pvehicle.usecases.availability.DenyVehicleAvailabilityUseCase
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class OldConfirmVehicleUnavailabilityViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val denyVehicleAvailabilityUseCase: DenyVehicleAvailabilityUseCase,
    getDaltaDorUseCase: GetDaltaDorUseCase,
    private val tracker: P2PVehicleTracker,
    private val user: User
) : ViewModel() {

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent> get() = _navigationEvents
    private val _state = MutableLiveData<State>(State.Loading)
    val state: LiveData<State> get() = _state

    /**
     * requireNotNull throws at construction if the navigation argument is absent, so the ViewModel
     * cannot exist without an agreement id.
     */
    private val agreementId: String = requireNotNull(savedStateHandle["arg_agreement_id"])

    init {
        viewModelScope.launch {
            getDaltaDorUseCase(agreementId)
                .doOnSuccess { agreement ->
                    savedStateHandle[SAVED_STATE_AD_DATA] = AdTrackingData(
                        agreement = agreement,
                        storeId = user.storeId?.toInt()
                    )
                    savedStateHandle[SAVED_STATE_AGREEMENT] = agreement
                    // Called only after both saved-state entries are written, so the tracking
                    // event here carries the loaded agreement rather than nulls.
                    denyVehicleAvailability()
                }.doOnFailure {
                    // On a load failure the deny request is not attempted.
                    _state.value = State.ConfirmUnavailabilityError
                }
        }
    }

    /**
     * Read back from saved state on each access. It stays null until the agreement loads, so an
     * earlier call to denyVehicleAvailability tracks with null data.
     */
    private val adTrackingData: AdTrackingData?
        get() = savedStateHandle[SAVED_STATE_AD_DATA]

    private val agreement: Agreement?
        get() = savedStateHandle[SAVED_STATE_AGREEMENT]

    fun denyVehicleAvailability() {
        tracker.send(
            event = P2PVehicleTrackingEvent.WIRE_PAYIN_UNAVAILABILITY_REPLY_CONFIRM,
            adTrackingData = adTrackingData,
            agreement = agreement
        )
        // Set synchronously before the request starts, so a retry from the error state shows
        // progress at once.
        _state.value = State.Loading
        viewModelScope.launch {
            denyVehicleAvailabilityUseCase(agreementId)
                .doOnSuccess {
                    _state.value = State.ConfirmUnavailabilitySuccess
                }
                .doOnFailure {
                    _state.value = State.ConfirmUnavailabilityError
                }
        }
    }

    sealed class State {
        object Loading : State()
        object ConfirmUnavailabilitySuccess : State()
        object ConfirmUnavailabilityError : State()
    }

    sealed class NavigationEvent {
        object Dismiss : NavigationEvent()
    }

    companion object {
        /**
         * Exposed so tests can seed or inspect the SavedStateHandle under the same keys.
         */
        @VisibleForTesting
        const val SAVED_STATE_AD_DATA = "saved_state:ad_data"

        @VisibleForTesting
        const val SAVED_STATE_AGREEMENT = "saved_state:agreement"
    }
}
