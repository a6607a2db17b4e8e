/*
 * Runs the wire commitment screen. It sends a tracking event when the screen opens and when either
 * button is clicked, and on submit it calls the availability confirmation use case. The view
 * observes submit results and navigation requests through two event streams that it can only read.
 * The nested Factory builds the ViewModel, and its adTrackingData must be set before the provider
 * calls create, because that value goes into the constructor.
 */
package fr.ixvator.daltador.ui.wire.commitment

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.domains.p2pvehicle.usecases.availability.ConfirmVehicleAvailabilityUseCase
import fr.ixvator.daltador.tracking.AdTrackingData
import fr.ixvator.daltador.tracking.P2PVehicleTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A [ViewModel] used for the wire commitment screen
 */
internal class WireCommitmentViewModel(
    private val confirmDaltaDorUseCase: ConfirmVehicleAvailabilityUseCase,
    private val configuration: Configuration,
    private val tracker: P2PVehicleTracker,
    private val adTrackingData: AdTrackingData
) : ViewModel() {

    /**
     * The result of the confirmation call; Failure stands for any Exception thrown by the use
     * case.
     */
    sealed class SubmitEvent {
        object Success : SubmitEvent()
        object Failure : SubmitEvent()
    }

    sealed class NavigationEvent {
        object Cancel : NavigationEvent()
        data class ShowCGU(val cguUrl: String) : NavigationEvent()
    }

    /**
     * Only this class emits, since the outside sees this stream only as a read-only LiveData.
     */
    private var _submitEvents: SingleLiveEvent<SubmitEvent> = SingleLiveEvent()
    val submitEvents: LiveData<SubmitEvent>
        get() = _submitEvents

    private var _navigationEvents: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()
    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    /**
     * Tracking only; nothing else depends on this call.
     */
    fun onInit() {
        tracker.send(P2PVehicleTracker.Event.WIRE_PAYIN_ENGAGEMENT, adTrackingData)
    }

    fun onSubmitClick(agreementId: String) {
        tracker.send(P2PVehicleTracker.Event.WIRE_PAYIN_ENGAGEMENT_ACCEPTED_CLICK, adTrackingData)
        // Setting value directly works because viewModelScope runs on the main thread, and the
        // call is cancelled with the ViewModel.
        viewModelScope.launch {
            try {
                confirmDaltaDorUseCase.invoke(agreementId)
                _submitEvents.value = SubmitEvent.Success
            } catch (e: Exception) {
                _submitEvents.value = SubmitEvent.Failure
            }
        }
    }

    fun onCancelClick() {
        tracker.send(P2PVehicleTracker.Event.WIRE_PAYIN_ENGAGEMENT_REFUSED_CLICK, adTrackingData)
        // postValue can be called from any thread and delivers the value later on the main thread.
        _navigationEvents.postValue(NavigationEvent.Cancel)
    }

    fun onCGULinkClick() {
        // The URL is read from the configuration on each click.
        _navigationEvents.postValue(NavigationEvent.ShowCGU(configuration.cguUrl))
    }

    /**
     * This class is used to trigger the creation of the attached instance of [WireCommitmentViewModel]
     */
    internal class Factory @Inject constructor(
        private val confirmDaltaDorUseCase: ConfirmVehicleAvailabilityUseCase,
        private val configuration: Configuration,
        private val tracker: P2PVehicleTracker
    ) : ViewModelProvider.Factory {

        /**
         * Must be assigned before create runs, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adTrackingData: AdTrackingData

        /**
         * Unchecked because create returns a WireCommitmentViewModel whatever modelClass is
         * requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return WireCommitmentViewModel(
                confirmDaltaDorUseCase,
                configuration,
                tracker,
                adTrackingData
            ) as T
        }
    }
}
