package app.deposit3

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class FormAnswerFilterTest {

    private val brand = QuestionIdentifier("brand-id", "brand")
    private val color = QuestionIdentifier("color-id", "color")
    private val answers = listOf(FormAnswer.BooleanAnswer(true, brand), FormAnswer.BooleanAnswer(false, color))

    private fun emitted(type: Int, value: Any?): List<Any?> = runBlocking {
        val out = mutableListOf<Any?>()
        FormAnswerFilter(FlowCollector { out.add(it) }, brand, type).emit(value)
        out
    }

    @Test
    fun `a list of answers is narrowed to the question`() {
        assertEquals(listOf(listOf(answers[0])), emitted(0, answers))
    }

    @Test
    fun `stored json gives the first answer to the question and broken json gives nothing`() {
        val json = Json.encodeToString(ListSerializer(FormAnswer.serializer()), answers)
        assertEquals(listOf(answers[0]), emitted(2, json))
        assertEquals(emptyList<Any?>(), emitted(2, "{not json"))
        assertEquals(emptyList<Any?>(), emitted(2, null))
    }

    @Test
    fun `a map gives the value under the question and nothing when it is missing`() {
        assertEquals(listOf("Renault"), emitted(3, mapOf(brand to "Renault")))
        assertEquals(emptyList<Any?>(), emitted(3, mapOf(color to "red")))
    }
}
