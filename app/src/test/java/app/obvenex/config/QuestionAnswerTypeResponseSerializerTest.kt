/*
 * Checks that QuestionAnswerTypeResponse values decode from wire names that differ from the
 * constant names, for example INT for TYPE_INTEGER and BOOL for TYPE_BOOLEAN. It also checks that
 * encoding writes the wire name back.
 */
package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionAnswerTypeResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class QuestionAnswerTypeResponseSerializerTest {

    @Test
    fun `answer types decode by their wire names and a new type decodes as UNKNOWN`() {
        assertEquals(
            listOf(QuestionAnswerTypeResponse.TYPE_INTEGER, QuestionAnswerTypeResponse.TYPE_PRICE_CENTS, QuestionAnswerTypeResponse.UNKNOWN),
            Json.decodeFromString<List<QuestionAnswerTypeResponse>>(
                """["QUESTION_ANSWER_TYPE_INT","QUESTION_ANSWER_TYPE_PRICE_CENTS","QUESTION_ANSWER_TYPE_COLOR"]""",
            ),
        )
        assertEquals("\"QUESTION_ANSWER_TYPE_BOOL\"", Json.encodeToString(QuestionAnswerTypeResponse.TYPE_BOOLEAN))
    }
}
