/*
 * Checks two lookups over form answers. DeliveryAnswerMapper.collectEnabledKeys lists the delivery
 * modes answered true, and FormAnswerFinder.findAnswer finds an answer by its question's
 * associated key.
 */
package app.deposit.answers

import app.alerts.QuestionKey
import app.conditions.FormAnswerFinder
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import org.junit.Assert.assertEquals
import org.junit.Test

class DeliveryAnswerMapperTest {

    private fun bool(key: QuestionKey, answer: Boolean) = FormAnswer.BooleanAnswer(answer, key.questionIdentifier)

    @Test
    fun `checked modes come in the mapper's order and only the first answer of a mode counts`() {
        val answers = listOf(
            bool(QuestionKey.SHOP2SHOP, true),
            bool(QuestionKey.COLISSIMO, false),
            bool(QuestionKey.COLISSIMO, true),
            bool(QuestionKey.MONDIAL_RELAY, true),
            FormAnswer.SingleAnswer("yes", QuestionKey.COURRIER_SUIVI.questionIdentifier),
        )
        // Colissimo is left out because its first answer, false, wins over the later true.
        // shop2shop comes after mondial_relay although it was answered first, and the
        // single-choice answer is not collected.
        assertEquals(listOf("mondial_relay", "shop2shop"), DeliveryAnswerMapper().collectEnabledKeys(answers))
    }

    @Test
    fun `an answer is found by its associated key, else it is not answered yet`() {
        val answer = FormAnswer.SingleAnswer("10", QuestionIdentifier("price_id", "price"))
        // Matching uses only the associated key: the ids differ, but both keys are "price".
        assertEquals(answer, FormAnswerFinder.findAnswer(listOf(answer), QuestionIdentifier("other_id", "price")))
        val missing = QuestionIdentifier("x_id", "x")
        assertEquals(FormAnswer.NotAnsweredYet(missing), FormAnswerFinder.findAnswer(listOf(answer), missing))
    }
}
