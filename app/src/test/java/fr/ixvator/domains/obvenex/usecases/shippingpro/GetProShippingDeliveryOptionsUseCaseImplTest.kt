/*
 * Checks that pro delivery options are read from boolean answers and that only options answered
 * true are kept.
 */
package fr.ixvator.domains.obvenex.usecases.shippingpro

import app.alerts.QuestionKey
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import org.junit.Assert.assertEquals
import org.junit.Test

class GetProShippingDeliveryOptionsUseCaseImplTest {
    @Test
    fun `only the delivery options answered true are kept, in the fixed option order`() {
        val answers = listOf(
            FormAnswer.BooleanAnswer(true, QuestionKey.MONDIAL_RELAY.questionIdentifier),
            FormAnswer.BooleanAnswer(false, QuestionKey.COLISSIMO.questionIdentifier),
            FormAnswer.BooleanAnswer(true, QuestionKey.SHOP2SHOP.questionIdentifier),
            FormAnswer.BooleanAnswer(true, QuestionKey.BODY.questionIdentifier),
        )

        // Mondial relay is answered before shop2shop yet comes after it in the result. Colissimo
        // is false and is dropped. BODY is true but is not a delivery option, so it is ignored.
        assertEquals(listOf("shop2shop", "mondial_relay"), GetProShippingDeliveryOptionsUseCaseImpl()(answers))
    }
}
