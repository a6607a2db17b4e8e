/*
 * Decides whether a finition-version call is needed by comparing numberplate attributes already
 * held with the request. The model is read through the vehicle model question's associated key.
 * The registration date is read through the VEHICLE_REG_DATE question key.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

import app.alerts.QuestionKey
import fr.ixvator.usecases.getvehiclefields.NumberplateAttributes
import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersionRequest
import javax.inject.Inject

internal class ShouldCallVehicleFinitionVersionUseCaseImpl @Inject constructor(
    private val vehicleQuestionsUseCase: GetVehicleQuestionsUseCase
) : ShouldCallVehicleFinitionVersionUseCase {
    override suspend operator fun invoke(
        numberplateAttributes: NumberplateAttributes?,
        finitionVersionRequest: FinitionVersionRequest
    ): Boolean {
        // With no attributes there is nothing to compare, so the call is always needed.
        if (numberplateAttributes == null) {
            return true
        }
        val vehicleQuestions = vehicleQuestionsUseCase()
        val identifier = QuestionKey.VEHICLE_REG_DATE.questionIdentifier
        // A missing vehicle question or model question makes the lookup key null. For example, a
        // model equal to argusMotoModel with an equal regdate gives false, while a different
        // regdate gives true.
        val modelAttribute =
            numberplateAttributes.attributes[vehicleQuestions?.modelQuestion?.associatedKey] as String?
        val regDateAttribute = numberplateAttributes.attributes[identifier.associatedKey] as String?
        // The call is skipped only when both the model and the registration date already match the request
        return modelAttribute == null ||
            modelAttribute !in listOf(
                finitionVersionRequest.argusCarModel,
                finitionVersionRequest.argusMotoModel,
                finitionVersionRequest.argusUtilityModel
            ) ||
            regDateAttribute == null ||
            regDateAttribute != finitionVersionRequest.regdate
    }
}
