/*
 * On every password edit, stores the new text in the new-password view model and then runs the
 * shared password verifier on the same string.
 */
package fr.ixvator.features.login.controller

import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordViewModel
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel

public class AccountBlockedPasswordChangedLambda(
    private val viewModel: AccountBlockedNewPasswordViewModel,
    private val verifyPasswordViewModel: VerifyPasswordViewModel,
) : (String) -> Unit {
  override fun invoke(newPassword: String) {
                    viewModel.onPasswordChanged(newPassword)
                    verifyPasswordViewModel.verifyPassword(newPassword)
                  }
}
