/*
 * Decides where an edit flow goes after a step. From Location it may go to a location sub-step
 * before Summary, and from any other step it goes straight to Summary. getNextEditNavigationSteps
 * builds the ordered destination list, goToNextStep publishes only its first entry as a navigation
 * event, and goToPreviousStep always returns to Summary. The sub-step comes from the dynamic form
 * navigation repository and is kept only if QuestionsUseCase finds existing questions for it.
 */
package fr.ixvator.domains.obvenex.usecases

import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.models.navigation.toNavigationEvent
import fr.ixvator.domains.obvenex.repositories.DepositNavigationRepository
import fr.ixvator.domains.obvenex.repositories.DynamicFormNavigationRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

class EditNavigationUseCase @Inject constructor(
    private val dynamicFormNavigationRepository: DynamicFormNavigationRepository,
    private val navigationRepository: DepositNavigationRepository,
    private val questionsUseCase: QuestionsUseCase
) {

    /**
     * Navigate to the first of the next steps from [currentStep], if any
     */
    suspend fun goToNextStep(currentStep: Step) {
        // The list always holds at least Summary, so this always emits an event, with Summary as
        // the fallback first entry.
        getNextEditNavigationSteps(currentStep).firstOrNull()?.let {
            navigationRepository.setCurrentNavigationEvent(it.toNavigationEvent())
        }
    }

    /**
     * Navigate to Summary
     */
    suspend fun goToPreviousStep() {
        navigationRepository.setCurrentNavigationEvent(MainStep.Summary.toNavigationEvent())
    }

    /**
     * Calculates the list of next [Step]'s to navigate to
     * from [currentStep]
     *
     */
    @VisibleForTesting
    suspend fun getNextEditNavigationSteps(currentStep: Step): List<Step> {
        return when (currentStep) {
            MainStep.Location -> {
                val destinations = mutableListOf<Step>()

                // A failed lookup is ignored, so Location then leads straight to Summary.
                when (val navigation = dynamicFormNavigationRepository.getNavigationSteps()) {
                    is ResultOf.Success -> {
                        val navigationStep = navigation.value
                            .firstOrNull { it.step == MainStep.Location }
                            ?.subStep

                        if (navigationStep != null) {
                            val locationQuestions =
                                questionsUseCase.getExistingQuestionsForStep(navigationStep.step)

                            // For example, if the Location entry's sub-step has no existing
                            // questions, destinations ends as [Summary]; otherwise it is
                            // [sub-step, Summary].
                            if (locationQuestions.isNotEmpty()) {
                                destinations.add(navigationStep.step)
                            }
                        }
                    }

                    is ResultOf.Failure -> {}
                }

                destinations.add(MainStep.Summary)

                destinations
            }

            else -> listOf(MainStep.Summary)
        }
    }
}
