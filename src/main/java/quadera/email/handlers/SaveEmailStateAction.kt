/*
 * Saves a rebuilt email page state when the given input differs from the view model's current one.
 * The saved state copies the email and confirmation, flags a validation error when the email fails
 * isValid, and enables the button only for a confirmed, valid email.
 */
package quadera.email.handlers

import Xe.isValid
import fr.ixvator.libraries.quadera.form.email.EmailFormViewModel
import fr.ixvator.libraries.quadera.form.email.EmailPageState
import fr.ixvator.libraries.quadera.form.email.EmailPageState.ButtonState
import fr.ixvator.libraries.quadera.form.email.EmailPageState.InputState

internal class SaveEmailStateAction(
    private val viewModel: EmailFormViewModel
) : (InputState) -> Unit {

    override fun invoke(inputState: InputState) {
        val currentPageState = viewModel.state.value
        // Only an input that differs from the current page state is saved
        if (inputState != currentPageState?.inputState) {
            with(inputState) {
                viewModel.savedState.save(
                    EmailPageState(
                        inputState = InputState(
                            email = email,
                            emailConfirmation = emailConfirmation
                        ),
                        emailValidationError = !email.isValid(),
                        btnState = if (email != null && !email.isBlank() && email == emailConfirmation && email.isValid()) ButtonState.Enabled else ButtonState.Disabled
                    ),
                    "quadera:email:saved_state"
                )
            }
        }
    }
}
