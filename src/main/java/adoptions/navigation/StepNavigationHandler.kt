/*
 * Handles a back step: it exits the deposit when required, and otherwise returns to the
 * navigator's target step.
 */
package adoptions.navigation

import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import kotlinx.coroutines.flow.first

private suspend fun ObveNexViewModel.StepNavigationHandler() {
    // first() suspends until navigationEvents yields a value; missing params or an ExitDeposit
    // value both end the deposit.
    if (missingParamsEvent.value == true || navigator.navigationEvents.first() is Action.ExitDeposit) {
        navigator.dispatchEvent(Action.ExitDeposit)
        return
    }
    // Congratulation, Category and Summary targets also exit instead of going back, and a null
    // target does nothing.
    when (val targetStep = navigator.getTargetStep()) {
        MainStep.Congratulation,
        MainStep.Category,
        MainStep.Summary,
        -> navigator.dispatchEvent(Action.ExitDeposit)

        else -> targetStep?.let { navigator.navigateBack(it) }
    }
}
