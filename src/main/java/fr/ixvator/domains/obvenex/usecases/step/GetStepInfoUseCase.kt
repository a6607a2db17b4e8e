/*
 * Builds the title, subtitle and progress for a given step by combining the ordered step list from
 * NavigationUseCase with the step models held by DynamicFormNavigationRepository. A repository
 * failure is passed straight through, an empty model list gives EmptyCache, and a step missing
 * from the navigation list gives StepNotFound.
 */
package fr.ixvator.domains.obvenex.usecases.step

import fr.ixvator.domains.obvenex.models.DynamicFormError
import fr.ixvator.domains.obvenex.models.navigation.NavigationStep
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.repositories.DynamicFormNavigationRepository
import fr.ixvator.domains.obvenex.repositories.StepModel
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

class GetStepInfoUseCase @Inject constructor(
    private val dynamicFormNavigationRepository: DynamicFormNavigationRepository,
    private val navigationUseCase: NavigationUseCase
) {

    suspend operator fun invoke(forStep: Step): ResultOf<StepInfo, DynamicFormError> {
        // The navigation list is fetched even when the repository call below then fails.
        val steps: List<NavigationStep> = navigationUseCase.getSteps()
        return when (val stepModels = dynamicFormNavigationRepository.getNavigationSteps()) {
            is ResultOf.Failure -> stepModels
            is ResultOf.Success -> {
                if (stepModels.value.isEmpty()) {
                    ResultOf.Failure(DynamicFormError.EmptyCache)
                } else {
                    val step = steps.firstOrNull {
                        it.step == forStep
                    } ?: return ResultOf.Failure(DynamicFormError.StepNotFound)

                    // A missing model is not an error, and title and subtitle then fall back to
                    // empty strings.
                    val stepModel: StepModel? = stepModels.value.firstOrNull {
                        it.step == step.step
                    }

                    val title = stepModel?.title.orEmpty()
                    val subtitle = stepModel?.subtitle.orEmpty()

                    // Fraction of the navigation completed once this step is reached
                    val progress = (steps.indexOf(step) + 1f) / steps.size

                    ResultOf.Success(StepInfo(title, subtitle, progress))
                }
            }
        }
    }
}
