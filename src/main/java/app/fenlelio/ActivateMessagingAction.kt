/*
 * Runs the activation request and stores its result under the same saved-state key the view model
 * reads.
 */
package app.fenlelio

import app.outcome.Outcome
import androidx.lifecycle.viewModelScope
import fr.ixvator.features.fenlelio.models.ActivationState
import kotlinx.coroutines.launch

class ActivateMessagingAction(private val viewModel: MessagingActivationViewModel) {

    suspend operator fun invoke() {
        // Only Outcome.Success stores Activated; every other outcome stores Error.
        viewModel.handle["saved_state:activation"] = when (viewModel.activationRepository.activate()) {
            is Outcome.Success -> {
                // loadActivationState turns the stored value into a FinishAction on eventLiveData.
                viewModel.viewModelScope.launch {
                    viewModel.loadActivationState()
                }
                ActivationState.Activated
            }

            else -> ActivationState.Error
        }
    }
}
