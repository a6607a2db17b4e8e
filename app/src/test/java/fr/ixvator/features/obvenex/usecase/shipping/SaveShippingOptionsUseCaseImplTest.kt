/*
 * Checks how SaveShippingOptionsUseCaseImpl merges newly chosen shipping types into the stored
 * shipping answer, and how it writes the cost and weight-prediction answers. The fake repository
 * keeps answers in a map keyed by associated key. Each setAnswer overwrites the earlier answer
 * under the same key, and the tests read the results straight from that map.
 */
package fr.ixvator.features.obvenex.usecase.shipping

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.lorbenix.ShippingOptionsResult
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SaveShippingOptionsUseCaseImplTest {

    private class FakeAnswers(vararg stored: FormAnswer) : DepositAnswersRepository {
        /**
         * Keyed by associated key, so a later answer with the same key replaces the earlier one.
         */
        val answers = stored.associateBy { it.questionIdentifier.associatedKey }.toMutableMap()
        override val answersFlow = emptyFlow<List<FormAnswer>>()
        override fun getAnswerFlow(questionIdentifier: QuestionIdentifier) = emptyFlow<FormAnswer>()
        override val businessErrorsFlow = emptyFlow<List<FormError.BusinessError>>()
        override suspend fun getAnswers() = answers.values.toList()
        override suspend fun findByIdentifier(questionIdentifier: QuestionIdentifier) = answers[questionIdentifier.associatedKey]
        override suspend fun setAnswer(formAnswer: FormAnswer) {
            answers[formAnswer.questionIdentifier.associatedKey] = formAnswer
        }
        override suspend fun setAnswers(updatedList: List<FormAnswer>) = Unit
        override fun clearAnswers() = Job()
        override fun setBusinessErrors(errors: List<FormError.BusinessError>) = Unit
    }

    /**
     * Weight defaults to 500 and size to null. The question identifier is fixed, so expected
     * answers compare equal to stored ones.
     */
    private fun shipping(ids: List<String>, weight: Long = 500, size: String? = null) =
        FormAnswer.ShippingAnswer(ShippingOptionsResult(ids, weight, size), QuestionIdentifier("shipping_id", "shipping"))

    @Test
    fun `new shipping types replace the stored ones while stored add-ons stay`() = runBlocking {
        // The stored list holds two shipping types and an add-on entry listed twice.
        val answers = FakeAnswers(shipping(listOf("mondial_relay", "colissimo", "insurance", "insurance")))

        // Arguments in order are the new types, weight 2000, cost 350, the prediction id and size
        // M.
        SaveShippingOptionsUseCaseImpl(answers).invoke(listOf("colissimo", "shop2shop"), 2000, 350, "prediction-1", "M")

        // The old types are replaced by the new ones, and the add-on is kept once after them.
        // Weight and size come from the call.
        assertEquals(shipping(listOf("colissimo", "shop2shop", "insurance"), 2000, "M"), answers.answers["shipping"])
        // The cost is stored as a cents answer under shipping_cost.
        assertEquals(350L, (answers.answers["shipping_cost"] as FormAnswer.PriceInCentsAnswer).answer)
        assertEquals("prediction-1", (answers.answers["item_weight_prediction_id"] as FormAnswer.SingleAnswer).answer)
    }

    @Test
    fun `no option clears add-ons too, and null price or prediction keep the stored ones`() = runBlocking {
        val cost = FormAnswer.PriceInCentsAnswer(990, QuestionIdentifier("shipping_cost_id", "shipping_cost"))
        val answers = FakeAnswers(shipping(listOf("colissimo", "insurance")), cost)

        // An empty list of types, weight 0, and null cost, prediction and size.
        SaveShippingOptionsUseCaseImpl(answers).invoke(emptyList(), 0, null, null, null)

        // With no shipping type chosen the add-on is removed too, leaving an empty list with
        // weight 0.
        assertEquals(shipping(emptyList(), 0), answers.answers["shipping"])
        // A null cost leaves the stored cost answer untouched.
        assertEquals(cost, answers.answers["shipping_cost"])
        // A null prediction writes no prediction answer.
        assertEquals(null, answers.answers["item_weight_prediction_id"])
    }
}
