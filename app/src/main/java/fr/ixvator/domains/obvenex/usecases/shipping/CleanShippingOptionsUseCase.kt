/*
 * Resets the shipping, shipping cost and weight prediction id answers to unanswered by storing a
 * FormAnswer.NotAnsweredYet for each through AnswersDepositUseCase.
 */
package fr.ixvator.domains.obvenex.usecases.shipping

import app.alerts.QuestionKey as QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase

import javax.inject.Inject

class CleanShippingOptionsUseCase @Inject constructor(
    private val answersDepositUseCase: AnswersDepositUseCase,
) {

    /**
     * The three updates run one after another; if one throws, the later resets are not attempted.
     */
    suspend operator fun invoke() {
        FormAnswer.NotAnsweredYet(
            QuestionIdentifierValues.SHIPPING.questionIdentifier
        ).also { answersDepositUseCase.updateAnswer(it) }
        FormAnswer.NotAnsweredYet(
            QuestionIdentifierValues.SHIPPING_COST.questionIdentifier
        ).also { answersDepositUseCase.updateAnswer(it) }
        FormAnswer.NotAnsweredYet(
            QuestionIdentifierValues.SHIPPING_WEIGHT_PREDICTION_ID.questionIdentifier
        ).also { answersDepositUseCase.updateAnswer(it) }
    }
}
