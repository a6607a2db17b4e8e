/*
 * Turns a list of form answers back into the associated keys of the delivery modes answered yes,
 * the same keys ProAnswersBuilder checks when it builds one yes/no answer per mode.
 */
package app.deposit.answers

import app.alerts.QuestionKey
import fr.ixvator.domains.obvenex.models.form.FormAnswer

class DeliveryAnswerMapper {

    /**
     * Only the first answer for each mode is read, so a later duplicate is ignored, and a
     * non-boolean first answer hides any boolean answer after it. Keys come out in the fixed mode
     * order, not in the order of the answers: COLISSIMO true followed by CLICK_AND_COLLECT true
     * gives the click-and-collect key first. An empty input gives an empty list.
     */
    fun collectEnabledKeys(answers: List<FormAnswer>): ArrayList<String> {
        // Première réponse de chaque mode de livraison, puis clés des modes cochés.
        return listOfNotNull(
            answers.firstOrNull { it.questionIdentifier == QuestionKey.CLICK_AND_COLLECT.questionIdentifier },
            answers.firstOrNull { it.questionIdentifier == QuestionKey.COLISSIMO.questionIdentifier },
            answers.firstOrNull { it.questionIdentifier == QuestionKey.COURRIER_SUIVI.questionIdentifier },
            answers.firstOrNull { it.questionIdentifier == QuestionKey.DISTANCE.questionIdentifier },
            answers.firstOrNull { it.questionIdentifier == QuestionKey.MONDIAL_RELAY.questionIdentifier },
            answers.firstOrNull { it.questionIdentifier == QuestionKey.RELAIS_COLIS_DROPOFF.questionIdentifier },
            answers.firstOrNull { it.questionIdentifier == QuestionKey.SHOP2SHOP.questionIdentifier }
        ).filterIsInstance<FormAnswer.BooleanAnswer>()
            .filter { it.answer }
            .map { it.questionIdentifier.associatedKey } as ArrayList<String>
    }
}
