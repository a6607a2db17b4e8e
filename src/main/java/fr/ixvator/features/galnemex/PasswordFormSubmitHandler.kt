/*
 * Adapts a string callback to the password view model's form submission, passing the string
 * through unchanged.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.password.GalneMexPasswordViewModel

internal class PasswordFormSubmitHandler(
    private val viewModel: GalneMexPasswordViewModel
) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.onFormSubmitted(p1)
    }
}
