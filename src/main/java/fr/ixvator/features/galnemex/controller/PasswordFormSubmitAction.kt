/*
 * Forwards the submitted password string to GalneMexPasswordViewModel.onFormSubmitted as a
 * (String) -> Unit callback.
 */
package fr.ixvator.features.galnemex.controller

import fr.ixvator.features.galnemex.password.GalneMexPasswordViewModel

internal class PasswordFormSubmitAction(
    private val viewModel: GalneMexPasswordViewModel
) : (String) -> Unit {
    override fun invoke(password: String) {
        viewModel.onFormSubmitted(password)
    }
}
