/*
 * Sends the current step number to the progress bar. It then observes the graph view model's
 * enable-two-factor event through observeNotNull, bound to the given lifecycle owner, so that each
 * delivered event leads to the unblock success screen.
 */
package fr.ixvator.features.login.controller

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel

suspend fun handleTwoFactorProgress(
    onProgressBarUpdate: (Float) -> Unit,
    arguments: SuggestTwoFactorAuthenticationArguments,
    graphViewModel: AccountBlockedNavGraphViewModel,
    lifecycleOwner: LifecycleOwner,
    navController: NavHostController
) {

    onProgressBarUpdate(arguments.stepNumber)

    graphViewModel.enableTwoFactorAuthEvent.observeNotNull(lifecycleOwner, UnblockSuccessNavigator(navController))
}
