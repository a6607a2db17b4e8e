/*
 * Suspending setup for the new-password screen. It reports this screen's step number to the
 * progress bar. It then subscribes observers to the navigation graph view model's two password
 * events, bound to lifecycleOwner: one feeds the new-password view model, and the other drives the
 * nav controller.
 */
package fr.ixvator.features.login.controller

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordViewModel
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel
import kotlinx.coroutines.CoroutineScope

public class AccountBlockedStepProgressLambda(
    private val onProgressBarUpdate: (Float) -> Unit,
    private val entry: NavBackStackEntry,
    private val graphViewModel: AccountBlockedNavGraphViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: AccountBlockedNewPasswordViewModel,
    private val navController: NavHostController,
) : suspend CoroutineScope.() -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Throws IllegalArgumentException when the back stack entry has no arguments. If the key is
    // absent, Bundle.getFloat returns 0f instead.
    onProgressBarUpdate(requireNotNull(entry.arguments?.getFloat("newPassword:stepNumber")))
    graphViewModel.updatePasswordEvent.observeNotNull(lifecycleOwner,
        AccountBlockedUpdatePasswordObserver(viewModel))
    graphViewModel.passwordUpdatedEvent.observeNotNull(lifecycleOwner, AccountBlockedPasswordUpdatedObserver(navController))
  }
}
