/*
 * Works out which form step follows the current one and dispatches navigation to it. computeSteps
 * ends its list with the summary step in every branch. Only from the location step does it load
 * the form steps, and then it may insert the location sub-step ahead of the summary. navigate
 * takes the first entry of that list, turns it into a navigation event and hands it to the
 * navigation repository.
 */
package obvenex.coroutines

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.remote2.CompositeGateway
import obvenex.answers.DynamicFormRepository
import obvenex.answers.NavigationRepository
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.models.navigation.toNavigationEvent

class DynamicFormNavigator(
    private val dynamicFormNavigationRepository: DynamicFormRepository,
    private val navigationRepository: NavigationRepository,
    private val navigationTracker: CompositeGateway
) {

    suspend fun computeSteps(currentStep: Step): List<Step> {
        // Any step other than location skips loading entirely and goes straight to the summary.
        if (currentStep != MainStep.Location) return listOf(MainStep.Summary)

        val steps = mutableListOf<Step>()

        return when (val result = dynamicFormNavigationRepository.loadSteps()) {
            is Success -> {
                // Takes the sub-step of the first loaded entry whose step is location; a missing
                // entry and a missing sub-step both give null.
                val subStep = result.value.find { it.step == MainStep.Location }?.subStep

                if (subStep == null) {
                    steps.add(MainStep.Summary)
                    steps
                } else {
                    // The location sub step is only kept when it yields answers
                    val answers = navigationTracker.mapStepAnswers(subStep.step)
                    if (answers.isNotEmpty()) steps.add(subStep.step)

                    steps.add(MainStep.Summary)
                    steps
                }
            }
            is Failure -> {
                steps.add(MainStep.Summary)
                steps
            }
        }
    }

    suspend fun navigate(currentStep: Step) {
        val steps = computeSteps(currentStep)
        // When the sub-step is kept, the list is [sub-step, Summary] and the sub-step is visited
        // first; otherwise the next step is Summary.
        val nextStep = steps.firstOrNull()

        if (nextStep != null) {
            val navigationItem = nextStep.toNavigationEvent()
            navigationRepository.navigate(navigationItem)
        }
    }
}
