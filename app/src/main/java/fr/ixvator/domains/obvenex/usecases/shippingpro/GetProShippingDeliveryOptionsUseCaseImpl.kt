/*
 * Picks the enabled delivery-option keys out of a list of form answers. invoke first narrows the
 * answers to six fixed delivery questions through getFormAnswersList, then drops any answer that
 * is not a BooleanAnswer and maps each remaining identifier to its associatedKey.
 */
package fr.ixvator.domains.obvenex.usecases.shippingpro

import app.alerts.QuestionKey as QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer

import javax.inject.Inject

import org.jetbrains.annotations.VisibleForTesting

class GetProShippingDeliveryOptionsUseCaseImpl @Inject constructor() :
    GetProShippingDeliveryOptionsUseCase {

    // Keeps the delivery options answered "true", mapped to their keys
    override
    @VisibleForTesting
    fun invoke(
        answers: List<FormAnswer>
    ): List<String> = getFormAnswersList(
        answers = answers
    )
        .filterIsInstance<FormAnswer.BooleanAnswer>()
        .filter { it.answer }
        .map(FormAnswer.BooleanAnswer::questionIdentifier)
        .map { it.associatedKey }

    /**
     * Output follows this fixed question order, not input order, so MONDIAL_RELAY then COLISSIMO
     * answers yield the COLISSIMO key first; find keeps only the first answer per identifier, and
     * unanswered questions are skipped by listOfNotNull.
     */
    fun getFormAnswersList(
        answers: List<FormAnswer>
    ): List<FormAnswer> = listOfNotNull(
        answers.find { it.questionIdentifier == QuestionIdentifierValues.COLISSIMO.questionIdentifier },
        answers.find { it.questionIdentifier == QuestionIdentifierValues.SHOP2SHOP.questionIdentifier },
        answers.find { it.questionIdentifier == QuestionIdentifierValues.COURRIER_SUIVI.questionIdentifier },
        answers.find { it.questionIdentifier == QuestionIdentifierValues.CLICK_AND_COLLECT.questionIdentifier },
        answers.find { it.questionIdentifier == QuestionIdentifierValues.MONDIAL_RELAY.questionIdentifier },
        answers.find { it.questionIdentifier == QuestionIdentifierValues.DISTANCE.questionIdentifier }
    )
}
