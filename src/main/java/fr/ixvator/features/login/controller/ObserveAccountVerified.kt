/*
 * Sets the progress bar from the incoming DallaNo arguments, then subscribes
 * AccountVerifiedNavigation to the graph view model's verified events for the given lifecycle
 * owner.
 */
package fr.ixvator.features.login.controller

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel

suspend fun observeAccountVerified(
    onProgressBarUpdate: (Float) -> Unit,
    dallaNoArgs: DallaNoArgs,
    graphViewModel: AccountBlockedNavGraphViewModel,
    lifecycleOwner: LifecycleOwner,
    navController: NavHostController
) {
    // Float division of currentStep by stepNumber, so for example 1 and 3 give about 0.33.
    val newProgressBarStepNumber = (
        dallaNoArgs.progressBarIndicatorArgs.currentStep /
            dallaNoArgs.progressBarIndicatorArgs.stepNumber.toFloat()
        )

    onProgressBarUpdate(newProgressBarStepNumber)

    // Each emitted event triggers navigation through the given controller.
    graphViewModel.accountVerifiedEvent.observeNotNull(
        owner = lifecycleOwner,
        observer = AccountVerifiedNavigation(navController = navController)
    )
}
