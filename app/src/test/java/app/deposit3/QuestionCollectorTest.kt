package app.deposit3

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class QuestionCollectorTest {

    private val price = QuestionIdentifier("price_id", "price")
    private val title = QuestionIdentifier("title_id", "title")
    private val priceAnswer = FormAnswer.SingleAnswer("10", price)
    private val titleAnswer = FormAnswer.SingleAnswer("Bike", title)

    @Suppress("UNCHECKED_CAST")
    private fun collect(upstream: Flow<Any?>, kind: Int) = runBlocking {
        (QuestionCollector(upstream, price, kind) as Flow<Any?>).toList()
    }

    @Test
    fun `each emission keeps only what belongs to the question, by list, stored json or map`() {
        assertEquals(listOf(listOf(priceAnswer)), collect(flowOf(listOf(titleAnswer, priceAnswer)), 0))

        val json = Json.encodeToString(ListSerializer(FormAnswer.serializer()), listOf(titleAnswer, priceAnswer))
        assertEquals(listOf(priceAnswer), collect(flowOf(json), 2))

        assertEquals(listOf("10"), collect(flowOf(mapOf(price to "10"), mapOf(title to "Bike")), 3))
    }

    @Test
    fun `unreadable or missing stored answers emit nothing`() {
        assertEquals(emptyList<Any?>(), collect(flowOf("not json", null), 2))
    }
}
