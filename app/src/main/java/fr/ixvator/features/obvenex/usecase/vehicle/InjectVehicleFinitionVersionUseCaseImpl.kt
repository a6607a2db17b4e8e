/*
 * Injects finition and version choices into the dynamic form's finition and version questions,
 * which it obtains from GetVehicleQuestionsUseCase. Finitions become generic choices on the
 * finition question. Versions become conditional choices on the version question, tied to the
 * finition question's associated key and to the finition values as previous answers.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

import fr.ixvator.domains.obvenex.models.definition.InjectableChoice
import fr.ixvator.domains.obvenex.repositories.DynamicFormRepository
import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersion
import javax.inject.Inject

internal class InjectVehicleFinitionVersionUseCaseImpl @Inject constructor(
    private val getVehicleQuestionsUseCase: GetVehicleQuestionsUseCase,
    private val dynamicFormRepository: DynamicFormRepository
) : InjectVehicleFinitionVersionUseCase {

    override suspend operator fun invoke(finitionVersion: FinitionVersion) {
        // Without vehicle questions there is no question to inject into, so nothing is injected.
        val vehicleQuestions = getVehicleQuestionsUseCase() ?: return
        dynamicFormRepository.injectChoices(
            questionIdentifier = vehicleQuestions.finitionQuestion.uniqueIdentifier,
            choices = finitionVersion.finitions.map { finition ->
                InjectableChoice.Generic(
                    label = finition.label,
                    choiceId = finition.value
                )
            }
        )
        // The version map keeps its keys, so each list of version choices stays grouped under the
        // finition key it came from.
        dynamicFormRepository.injectConditionalChoices(
            questionIdentifier = vehicleQuestions.versionQuestion.uniqueIdentifier,
            previousAssociatedKey = vehicleQuestions.finitionQuestion.associatedKey,
            previousAnswers = finitionVersion.finitions.map { it.value },
            choices = finitionVersion.versions.mapValues { (argusFinition, versions) ->
                versions.map { version ->
                    InjectableChoice.VehicleVersionChoice(
                        label = version.label,
                        choiceId = "${argusFinition}_${version.value}",
                        aoid = version.aoid
                    )
                }
            }
        )
    }
}
