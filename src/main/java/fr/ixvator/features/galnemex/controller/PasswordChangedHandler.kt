/*
 * Propagates each password edit to both view models, updating GalneMexPasswordViewModel first and
 * then running verification on the same string.
 */
package fr.ixvator.features.galnemex.controller

import fr.ixvator.features.galnemex.password.GalneMexPasswordViewModel
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel

internal class PasswordChangedHandler(
    private val viewModel: GalneMexPasswordViewModel,
    private val verifyPasswordViewModel: VerifyPasswordViewModel,
) : (String) -> Unit {
    override fun invoke(newPassword: String) {
        viewModel.onPasswordChanged(newPassword)
        verifyPasswordViewModel.verifyPassword(newPassword)
    }
}
