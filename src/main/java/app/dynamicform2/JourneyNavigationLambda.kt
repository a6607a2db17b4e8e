/*
 * Navigation callbacks bound to a DynamicFormViewModel: one clears the loading flag after a step
 * navigation result, the other chooses the navigation event from the journey.
 */
package app.dynamicform2

import obvenex.navigation2.DefaultJourneyNavigationEvent
import obvenex.navigation2.EditionJourneyNavigationEvent
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney

// Classe pour gérer les lambdas de navigation
internal class JourneyNavigationLambda(private val viewModel: DynamicFormViewModel) {
    /**
     * Emits false whatever the result, success or failure.
     */
    suspend fun resetLoading(it: Result<Unit, StepNavigationFailure>) {
        viewModel.loadingState.emit(false)
    }

    suspend fun navigateByJourney() {
        // let is not safe-called, so a null context yields a null journey that still reaches the
        // check.
        viewModel.getNavigationContextAsync().await()?.userJourney.let {
            // PROLONG and EDITION get edition navigation; any other journey, including null, gets
            // the default.
            if (listOf(DepositUserJourney.PROLONG, DepositUserJourney.EDITION).contains(it)) {
                viewModel.onEvent(NavigationEvent(onNavigationFormEvent = EditionJourneyNavigationEvent))
            } else {
                viewModel.onEvent(NavigationEvent(onNavigationFormEvent = DefaultJourneyNavigationEvent))
            }
        }
    }
}
