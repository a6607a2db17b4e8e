/*
 * Checks that cleaning the shipping options resets the shipping, shipping-cost and
 * weight-prediction answers to NotAnsweredYet while keeping other answers. It goes through
 * AnswersDepositUseCase over the shared in-memory repository.
 */
package fr.ixvator.domains.obvenex.usecases.shipping

import app.alerts.QuestionKey
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.domains.obvenex.usecases.vehicle.InMemoryDepositAnswersRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CleanShippingOptionsUseCaseTest {

    @Test
    fun `the shipping, cost and weight prediction answers are reset, the others kept`() = runBlocking {
        val price = FormAnswer.PriceInCentsAnswer(1000, QuestionKey.PRICE.questionIdentifier)
        // Only price and shipping are stored at the start. Cost and weight have no answer yet.
        val repository = InMemoryDepositAnswersRepository(
            price,
            FormAnswer.SingleAnswer("mondial_relay", QuestionKey.SHIPPING.questionIdentifier)
        )

        CleanShippingOptionsUseCase(AnswersDepositUseCase(repository))()

        // The expected list fixes the order: the price first, then shipping, cost and weight. Cost
        // and weight appear as NotAnsweredYet even though they were never stored.
        assertEquals(
            listOf(
                price,
                FormAnswer.NotAnsweredYet(QuestionKey.SHIPPING.questionIdentifier),
                FormAnswer.NotAnsweredYet(QuestionKey.SHIPPING_COST.questionIdentifier),
                FormAnswer.NotAnsweredYet(QuestionKey.SHIPPING_WEIGHT_PREDICTION_ID.questionIdentifier),
            ),
            repository.answers
        )
    }
}
