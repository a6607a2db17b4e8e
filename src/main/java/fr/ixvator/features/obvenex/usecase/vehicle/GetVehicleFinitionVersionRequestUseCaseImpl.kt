/*
 * Builds a stream of finition/version requests from the form's answers to the model and
 * registration date questions of whichever vehicle kind the question lookup picks. The two answer
 * flows are combined, and an incomplete pair becomes null. Only changed, non-null requests reach
 * collectors.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.usecases.answer.GetAnswerFlowByQuestionIdentifierUseCase
import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersionRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

internal class GetVehicleFinitionVersionRequestUseCaseImpl @Inject constructor(
    private val getAnswerFlowUseCase: GetAnswerFlowByQuestionIdentifierUseCase,
    private val getVehicleQuestionsUseCase: GetVehicleQuestionsUseCase,
) : GetVehicleFinitionVersionRequestUseCase {

    override suspend fun invoke(): Flow<FinitionVersionRequest>? {
        // With no matching vehicle kind there is no flow at all, so callers must handle null
        // rather than an empty stream.
        val vehicleModelQuestion = getVehicleQuestionsUseCase() ?: return null
        // distinctUntilChanged runs before the null filter. So if a request is followed by a
        // cleared answer and then the same request again, that request is emitted twice.
        return combine(
            getAnswerFlowUseCase(vehicleModelQuestion.modelQuestion),
            getAnswerFlowUseCase(vehicleModelQuestion.regDateQuestion),
        ) { vehicleModelForm, regDateForm ->
            val regDate = regDateForm.toSingleAnswer()
            val vehicleModel = vehicleModelForm.toSingleAnswer()
            if (regDate == null || vehicleModel == null) {
                return@combine null
            }
            // The same model answer is put only into the field for the chosen kind's model
            // question, and the other fields stay null.
            FinitionVersionRequest(
                yearModel = regDate,
                modelCar = vehicleModel.takeIf { vehicleModelQuestion.modelQuestion == QuestionIdentifierValues.VEHICLE_CAR_MODEL.questionIdentifier },
                modelMoto = vehicleModel.takeIf { vehicleModelQuestion.modelQuestion == QuestionIdentifierValues.VEHICLE_MOTO_MODEL.questionIdentifier },
                modelUtility = vehicleModel.takeIf { vehicleModelQuestion.modelQuestion == QuestionIdentifierValues.VEHICLE_UTILITY_MODEL.questionIdentifier },
            )
        }.distinctUntilChanged()
            .mapNotNull { it }
    }
}
