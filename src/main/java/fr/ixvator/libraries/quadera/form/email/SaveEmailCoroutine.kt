/*
 * Runs the email save: it marks the button Loading, sends the typed email through the use case,
 * then publishes a new page state and a one-shot event. Each step reads the latest state from the
 * view model and writes a modified copy back under the same saved-state key.
 */
package fr.ixvator.libraries.quadera.form.email

import app.emailform.ui.CloseWithEmail
import app.emailform.ui.EmailInvalid
import app.emailform.ui.EmailSameAsCurrent
import app.job.data.JobEntryPoint
import fr.ixvator.libraries.quadera.form.email.EmailPageState.ButtonState
import fr.ixvator.usecases.quadera.QuadeRaUseCase
import java.util.concurrent.CancellationException

internal class SaveEmailCoroutine(private val viewModel: EmailFormViewModel) {

    /**
     * Saves the edited email, then updates the page state and emits the outcome as an event.
     */
    suspend fun save() {
        val savedStateHandle = viewModel.handle
        savedStateHandle["quadera:email:saved_state"] = viewModel.getState().value?.copy(
            buttonState = ButtonState.Loading
        )

        try {
            // If there is no state or input, requireNotNull throws IllegalArgumentException. The
            // generic catch handles it, and it reaches the else branch, which emits
            // EmailSameAsCurrent.
            val email = requireNotNull(viewModel.getState().value?.inputState?.value)
            viewModel.useCase.saveEmail(email, viewModel.candidate.contactInformation, JobEntryPoint.Profile)
            viewModel.tracker.trackEditProfileStep(
                "job-profile_editing-edit_coordinates_confirmation",
                "edit_coordinates_confirmation"
            )
            savedStateHandle["quadera:email:saved_state"] = viewModel.getState().value?.copy(
                buttonState = ButtonState.Enabled
            )
            viewModel.events.value = CloseWithEmail(email)
        } catch (ex: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine is not turned into an error
            // event or a state change.
            throw ex
        } catch (ex: Exception) {
            // Errors are compared against the use case's DataNotAccepted and NetworkError objects.
            // Any other exception falls to else.
            when (ex) {
                QuadeRaUseCase.DataNotAccepted -> {
                    savedStateHandle["quadera:email:saved_state"] = viewModel.getState().value?.copy(
                        isWriteError = true,
                        buttonState = ButtonState.Disabled
                    )
                }
                QuadeRaUseCase.NetworkError -> viewModel.events.value = EmailInvalid
                else -> viewModel.events.value = EmailSameAsCurrent
            }
            // This runs after every caught error. For DataNotAccepted, the Disabled button set
            // above is replaced by Enabled, while isWriteError stays true.
            savedStateHandle["quadera:email:saved_state"] = viewModel.getState().value?.copy(
                buttonState = ButtonState.Enabled
            )
        }
    }
}
