/*
 * Picks the vehicle question set for the current form by trying the car, moto and utility
 * identifier groups in turn, and returns the first group whose four questions all resolve through
 * the questions use case, or null when none does. The registration date question is shared by all
 * three groups, so only the model, trim and version questions tell them apart.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

import app.alerts.QuestionKey as QuestionIdentifierValues
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import javax.inject.Inject

internal class GetVehicleQuestionsUseCaseImpl @Inject constructor(
    private val questionsUseCase: QuestionsUseCase,
) : GetVehicleQuestionsUseCase {

    /**
     * Runs the lookups again on every call, because nothing is cached.
     */
    override suspend fun invoke(): VehicleQuestions? {
        // The list order decides ties: if several groups were all present, the car group would
        // win. firstOrNull stops at the first match, and && stops at the first missing question,
        // so later lookups are skipped.
        return listOf(
            VehicleQuestions(
                modelQuestion = QuestionIdentifierValues.VEHICLE_CAR_MODEL.questionIdentifier,
                regDateQuestion = QuestionIdentifierValues.VEHICLE_REG_DATE.questionIdentifier,
                finitionQuestion = QuestionIdentifierValues.VEHICLE_CAR_TRIM_LEVEL.questionIdentifier,
                versionQuestion = QuestionIdentifierValues.VEHICLE_CAR_VERSION.questionIdentifier,
            ),
            VehicleQuestions(
                modelQuestion = QuestionIdentifierValues.VEHICLE_MOTO_MODEL.questionIdentifier,
                regDateQuestion = QuestionIdentifierValues.VEHICLE_REG_DATE.questionIdentifier,
                finitionQuestion = QuestionIdentifierValues.VEHICLE_MOTO_FINITION.questionIdentifier,
                versionQuestion = QuestionIdentifierValues.VEHICLE_MOTO_VERSION.questionIdentifier,
            ),
            VehicleQuestions(
                modelQuestion = QuestionIdentifierValues.VEHICLE_UTILITY_MODEL.questionIdentifier,
                regDateQuestion = QuestionIdentifierValues.VEHICLE_REG_DATE.questionIdentifier,
                finitionQuestion = QuestionIdentifierValues.VEHICLE_UTILITY_FINITION.questionIdentifier,
                versionQuestion = QuestionIdentifierValues.VEHICLE_UTILITY_VERSION.questionIdentifier,
            ),
        ).firstOrNull { homepageQuestions ->
            // First vehicle kind whose four questions all exist in the form
            questionsUseCase.getQuestion(homepageQuestions.modelQuestion) != null &&
                questionsUseCase.getQuestion(homepageQuestions.regDateQuestion) != null &&
                questionsUseCase.getQuestion(homepageQuestions.finitionQuestion) != null &&
                questionsUseCase.getQuestion(homepageQuestions.versionQuestion) != null
        }
    }
}
