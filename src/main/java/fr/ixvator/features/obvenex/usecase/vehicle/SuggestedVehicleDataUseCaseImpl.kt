/*
 * Replaces the vehicle answers with suggested criteria. It first resets the vehicle questions to
 * not-answered, then fills in answers only for questions whose answer codec is Attributes or
 * VehicleAoId, using the map entry whose key equals the question identifier's associated key. The
 * reset must run first so that stale answers are cleared for keys the map leaves out.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

import fr.ixvator.domains.obvenex.models.definition.CodecType
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import javax.inject.Inject

class SuggestedVehicleDataUseCaseImpl @Inject constructor(
    private val questionsUseCase: QuestionsUseCase,
    private val answersDepositUseCase: AnswersDepositUseCase,
    private val vehicleQuestionsUseCase: GetVehicleQuestionsUseCase
) : SuggestedVehicleDataUseCase {
    override suspend fun updateVehicleCriteria(suggestedVehicleCriteria: Map<String, String>) {
        // First, let's erase existing vehicle data
        vehicleQuestionsUseCase()?.allQuestions?.forEach {
            answersDepositUseCase.updateAnswer(FormAnswer.NotAnsweredYet(questionId = it))
        }

        // Fill the new vehicle data
        questionsUseCase.getAllQuestions()
            .filter {
                it.answerModelization?.answerRepresentation?.codecType in listOf(CodecType.Attributes, CodecType.VehicleAoId)
            }
            .forEach { question ->
                suggestedVehicleCriteria.forEach {
                    // A question that no map key matches keeps whatever answer it already had.
                    if (question.identifier.associatedKey == it.key) {
                        val answerDeposit = it.value
                            ?.let { answerDeposit ->
                                FormAnswer.SingleAnswer(
                                    value = answerDeposit,
                                    questionId = question.identifier
                                )
                            }
                            ?: FormAnswer.NotAnsweredYet(questionId = question.identifier)
                        answersDepositUseCase.updateAnswer(answerDeposit)
                    }
                }
            }
    }
}
