package fr.ixvator.domains.obvenex.usecases

import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.repositories.DepositSkipStepsRepository
import javax.inject.Inject

/**
 * The steps the user chose to skip during the deposit; navigation passes over them.
 */
class SkipStepUseCase @Inject constructor(
    private val skipStepsRepository: DepositSkipStepsRepository
) {

    suspend fun shouldBeSkipped(step: Step): Boolean =
        skipStepsRepository.getSkippedSteps().orEmpty().contains(step)

    suspend fun addSkippedStep(step: Step) {
        skipStepsRepository.addSkippedStep(step)
    }
}
