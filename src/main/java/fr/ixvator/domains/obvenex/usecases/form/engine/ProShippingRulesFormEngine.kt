/*
 * Reports form errors from two error-marker questions, looking only at questions that are
 * currently visible.
 */
package fr.ixvator.domains.obvenex.usecases.form.engine

import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import javax.inject.Inject

class ProShippingRulesFormEngine @Inject constructor() {

    fun getFormErrors(
        answers: List<FormAnswer>,
        visibleQuestions: List<QuestionDefinition>
    ): List<FormError> {
        // Errors come out in a fixed order, distance-price first, then shipping. For example, if
        // only SHIPPING_ERROR is visible and answered, the result is one MandatoryError with that
        // identifier and an empty message. If neither question is visible, or neither is answered,
        // the list is empty.
        return listOfNotNull(
            visibleQuestions.find { it.identifier == QuestionIdentifierValues.DISTANCE_PRICE_ERROR.questionIdentifier },
            visibleQuestions.find { it.identifier == QuestionIdentifierValues.SHIPPING_ERROR.questionIdentifier }
        ).mapNotNull { question ->
            // An answer to one of these error questions is reported as an error
            answers.find { it.questionIdentifier == question.identifier }?.let { answer ->
                FormError.MandatoryError(answer.questionIdentifier, "")
            }
        }
    }
}
