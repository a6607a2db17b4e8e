/*
 * Resolves the vehicle Aoid from deposit answers by trying the car, moto and utility version
 * questions, then the argus object id question.
 */
package fr.ixvator.domains.obvenex.usecases.vehicle

import app.alerts.QuestionKey as QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository

import javax.inject.Inject

class GetVehicleAoidUseCaseImpl @Inject constructor(
    private val depositAnswersRepository: DepositAnswersRepository
) : GetVehicleAoidUseCase {
    /**
     * Because map is eager, all four answers are fetched first; the first one that yields a single
     * value wins, and null is returned if none does.
     */
    override suspend fun invoke(): String? = listOf(
        QuestionIdentifierValues.VEHICLE_CAR_VERSION.questionIdentifier,
        QuestionIdentifierValues.VEHICLE_MOTO_VERSION.questionIdentifier,
        QuestionIdentifierValues.VEHICLE_UTILITY_VERSION.questionIdentifier,
        QuestionIdentifierValues.VEHICLE_ARGUS_OBJECT_ID.questionIdentifier
    ).map { questionIdentifier ->
        depositAnswersRepository.findByIdentifier(questionIdentifier)
    }.firstNotNullOfOrNull { answer ->
        answer.toSingleAnswer()
    }
}
