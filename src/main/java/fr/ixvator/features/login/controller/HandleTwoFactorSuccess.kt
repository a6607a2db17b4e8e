/*
 * Checks whether the enable-two-factor state reports success. If it does, it first tells that view
 * model the success was consumed, then reports a successful two-factor result to the graph view
 * model. Otherwise it does nothing.
 */
package fr.ixvator.features.login.controller

import androidx.compose.runtime.State
import fr.ixvator.features.login.entities.EnableTwoFactorAuthState
import fr.ixvator.features.login.viewmodels.AccountBlockedEnableTwoFactorAuthViewModel
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel

suspend fun handleTwoFactorSuccess(
    enableTwoFactorAuthViewModel: AccountBlockedEnableTwoFactorAuthViewModel,
    graphViewModel: AccountBlockedNavGraphViewModel,
    enableTwoFactorAuthState: State<EnableTwoFactorAuthState>
) {

    if(enableTwoFactorAuthState.value.isSuccess()) {

        enableTwoFactorAuthViewModel.successConsumed()

        graphViewModel.onTwoFactorAuthEvent(isTwoFactorAuthSuccess = true)
    }
}
