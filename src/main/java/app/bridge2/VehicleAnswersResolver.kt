/*
 * Resets stored vehicle answers, then refills them from a key-to-value map. Every question from
 * the question provider is first saved as NotAnsweredYet. Questions are then loaded from the
 * gateway's secondary repository and kept if their answer section is Attributes or VehicleAoId.
 * Each kept question whose associatedKey matches a map key is saved in one batch as an answer or
 * as NotAnsweredYet. Questions with no matching key get no batch entry and keep their reset state.
 */
package app.bridge2

import app.autofill.RemoteDataSource
import app.alerts.ReportSection
import app.remote2.CompositeGateway
import obvenex.answers.DynamicFormRepository
import obvenex.coroutines.DepositAnswersSaver
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import javax.inject.Inject

class VehicleAnswersResolver @Inject constructor(
    private val vehicleData: CompositeGateway,
    private val answerRepository: DepositAnswersSaver,
    private val questionProvider: RemoteDataSource,
) {

    suspend fun collectVehicleAnswers(valuesByKey: LinkedHashMap<String, String?>) {

        // A null result from getQuestions skips the reset entirely and does not stop the method.
        questionProvider.getQuestions()?.questions?.forEach { questionIdentifier ->
            // Set NotAnsweredYet
            answerRepository.saveAnswer(
                FormAnswer.NotAnsweredYet(identifier = questionIdentifier)
            )
        }

        // Then set proper response
        val questionsAndValues = mutableListOf<FormAnswer>()
        val r = vehicleData.secondary
        // The secondary source must be a DynamicFormRepository, or this cast throws
        // ClassCastException.
        val questions = (r as DynamicFormRepository).loadQuestions()

        val vehicleAttributeQuestions = questions.filter {
            it.answerModelization?.answerRepresentation?.section == ReportSection.Attributes ||
                    it.answerModelization?.answerRepresentation?.section == ReportSection.VehicleAoId
        }

        // Map keys are unique, so each question gets at most one entry. For example, {"model" to
        // "X", "trim" to null} adds a SingleAnswer for model and a NotAnsweredYet for trim.
        vehicleAttributeQuestions.forEach { entry ->  // Loop on questions
            valuesByKey.forEach { (key, value) ->  // Loop on answers
                if (entry.identifier.associatedKey == key) {
                    questionsAndValues.add(
                        if (value != null) {
                            FormAnswer.SingleAnswer(
                                identifier = entry.identifier,
                                answer = value,
                            )
                        } else {
                            FormAnswer.NotAnsweredYet(
                                identifier = entry.identifier,
                            )
                        }
                    )
                }
            }
        }

        // If nothing matched, an empty list is saved.
        answerRepository.saveAnswers(answers = questionsAndValues)
    }
}
