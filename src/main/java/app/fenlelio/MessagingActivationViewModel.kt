/*
 * Runs a two-step messaging activation flow whose current step and activation state live in the
 * SavedStateHandle under "saved_state:step" and "saved_state:activation". Next moves from the
 * first step to the second, and on the second it tracks an event and starts
 * ActivateMessagingAction, which later writes the result back. Back on the second step returns to
 * the first, and on the first it ends the flow. The flow's end is reported through eventLiveData
 * as a FinishAction.
 */
package app.fenlelio

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.finish.FinishAction
import app.coroutines.ActivationRepository
import app.livedata.SingleEventLiveData
import app.coroutines2.ListingTracker
import fr.ixvator.features.fenlelio.models.ActivationState
import fr.ixvator.features.fenlelio.models.StepState
import kotlinx.coroutines.launch

class MessagingActivationViewModel constructor(
    val handle: SavedStateHandle,
    val activationRepository: ActivationRepository,
    val messagingListingTracker: ListingTracker,
) : ViewModel() {

    /**
     * Each FinishAction emitted here tells whether the flow ended with messaging activated.
     */
    val eventLiveData: SingleEventLiveData<FinishAction> = SingleEventLiveData()

    /**
     * Only a stored Activated gives hasActivation = true. Loading, Error or nothing stored (null)
     * all give false.
     */
    fun loadActivationState() {
        val activationState: ActivationState? = handle["saved_state:activation"]
        eventLiveData.value = FinishAction(hasActivation = activationState == ActivationState.Activated)
    }

    fun onBackClicked() {
        // The step falls back to FirstStep when none is stored.
        when (handle.getStateFlow<StepState>("saved_state:step", StepState.FirstStep).value) {
            StepState.FirstStep -> eventLiveData.value = FinishAction(hasActivation = false)
            StepState.SecondStep -> handle["saved_state:step"] = StepState.FirstStep
        }
    }

    fun onNextClicked() {
        val step = handle.getStateFlow<StepState>("saved_state:step", StepState.FirstStep).value
        val tracker = messagingListingTracker
        when (step) {
            StepState.FirstStep -> {
                // The tracking event is sent before the step changes, so each Next press is
                // recorded once for the step it was made on.
                tracker.domainTracker.trackEvent(
                    "messaging-messaging_listing-pro_messaging_next",
                    "messaging",
                    ListingTracker.listingParams("pro_messaging_next")
                )
                handle["saved_state:step"] = StepState.SecondStep
            }

            StepState.SecondStep -> {
                tracker.domainTracker.trackEvent(
                    "messaging-messaging_listing-pro_messaging_activate",
                    "messaging",
                    ListingTracker.listingParams("pro_messaging_activate")
                )
                // Loading is stored before the coroutine starts and stays until
                // ActivateMessagingAction replaces it with Activated or Error.
                handle["saved_state:activation"] = ActivationState.Loading
                viewModelScope.launch {
                    ActivateMessagingAction(this@MessagingActivationViewModel).invoke()
                }
            }
        }
    }
}
