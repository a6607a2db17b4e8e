/*
 * Marks the shipping, shipping cost and shipping weight prediction questions as not yet answered
 * by saving a NotAnsweredYet answer for each through the injected saver.
 */
package app.continuation.action

import obvenex.coroutines.DepositAnswersSaver
import app.alerts.QuestionKey
import fr.ixvator.domains.obvenex.models.form.FormAnswer

class ShippingAnswersSender(
    private val answerCollector: DepositAnswersSaver
) {
    suspend fun sendShippingAnswers() {
        // The three saves run one after another in this order, each suspending until the saver
        // call returns.
        answerCollector.saveAnswer(FormAnswer.NotAnsweredYet(QuestionKey.SHIPPING.questionIdentifier))
        answerCollector.saveAnswer(FormAnswer.NotAnsweredYet(QuestionKey.SHIPPING_COST.questionIdentifier))
        answerCollector.saveAnswer(FormAnswer.NotAnsweredYet(QuestionKey.SHIPPING_WEIGHT_PREDICTION_ID.questionIdentifier))
    }
}
