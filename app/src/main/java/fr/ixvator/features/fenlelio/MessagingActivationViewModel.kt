/*
 * Runs a two-step flow that grants messaging access and then closes the screen. The current step
 * and the activation state live in the SavedStateHandle, so they are kept across process
 * recreation and are exposed from there. onNext moves from the first step to the second, then
 * calls the grant use case: success stores Activated and closes after 200 ms, while failure stores
 * Error. onBack steps back or finishes. Finish events go through the private _events and report
 * whether activation succeeded.
 */
package fr.ixvator.features.fenlelio

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.fenlelio.models.ActivationState
import fr.ixvator.features.fenlelio.models.Event
import fr.ixvator.features.fenlelio.models.StepState
import fr.ixvator.libraries.tracking.contact.MessagingListingTracker
import fr.ixvator.usecases.grantmessagingaccess.GrantMessagingAccessUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MessagingActivationViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val grantAccessUseCase: GrantMessagingAccessUseCase,
    private val messagingListingTracker: MessagingListingTracker,
) : ViewModel() {

    /**
     * Read from the handle on every access, so it follows each write to SAVED_STATE_STEP;
     * FirstStep when nothing is saved yet.
     */
    val stepState: StateFlow<StepState>
        get() = handle.getStateFlow<StepState>(SAVED_STATE_STEP, StepState.FirstStep)
    /**
     * Given no initial value, this holds null until onActivate first writes Loading.
     */
    val activationState: LiveData<ActivationState>
        get() = handle.getLiveData<ActivationState>(SAVED_STATE_ACTIVATION)
    /**
     * Only this class posts events; outside code sees them as read-only LiveData through events.
     */
    private val _events = SingleLiveEvent<Event>()
    val events: LiveData<Event>
        get() = _events

    /**
     * True only after a successful grant; Loading, Error or an unset key all give false.
     */
    val hasBeenActivated: Boolean
        get() = handle.get<ActivationState>(SAVED_STATE_ACTIVATION) == ActivationState.Activated

    fun onNext() {
        when (stepState.value) {
            StepState.FirstStep -> onSecondStep()
            StepState.SecondStep -> onActivate()
        }
    }

    @VisibleForTesting
    internal fun onSecondStep() {
        messagingListingTracker.trackProMessagingActivationNextClick()
        handle[SAVED_STATE_STEP] = StepState.SecondStep
    }

    @VisibleForTesting
    internal fun onActivate() {
        messagingListingTracker.trackProMessagingActivationClick()
        // Set before the coroutine starts, so Loading is visible while the use case runs.
        handle[SAVED_STATE_ACTIVATION] = ActivationState.Loading
        viewModelScope.launch {
            // On success the close is only scheduled, so Activated is stored well before the 200
            // ms delay ends and close() then sends Finish(true).
            handle[SAVED_STATE_ACTIVATION] =
                if (grantAccessUseCase().isSuccess) {
                    closeAfterDelayInMillis(200L)
                    ActivationState.Activated
                } else {
                    ActivationState.Error
                }
        }
    }

    fun onBack() {
        when(stepState.value){
            // Leaving from the first step always reports false, since activation can only start on
            // the second step.
            StepState.FirstStep -> _events.value = Event.Finish(false)
            StepState.SecondStep -> handle[SAVED_STATE_STEP] = StepState.FirstStep
        }
    }

    fun onClose() = close()

    private fun close() {
        _events.value = Event.Finish(hasBeenActivated)
    }

    @VisibleForTesting
    internal fun closeAfterDelayInMillis(durationInMillis: Long) {
        // Runs in viewModelScope, so the pending close is cancelled if the ViewModel is cleared
        // before the delay ends.
        viewModelScope.launch {
            delay(durationInMillis)
            close()
        }
    }

    companion object {
        /**
         * Keys into the SavedStateHandle; the activation key is visible so tests can seed or read
         * that state.
         */
        @VisibleForTesting
        const val SAVED_STATE_ACTIVATION: String = "saved_state:activation"
        const val SAVED_STATE_STEP: String = "saved_state:step"
    }
}
