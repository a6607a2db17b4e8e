/*
 * Callable that hands a submitted new password unchanged to the navigation graph view model's
 * updatePassword.
 */
package fr.ixvator.features.login.controller

import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel

public class AccountBlockedUpdatePasswordReference(
    private val viewModel: AccountBlockedNavGraphViewModel,
) : (String) -> Unit {
  override fun invoke(newPassword: String) {
    viewModel.updatePassword(newPassword)
  }
}
