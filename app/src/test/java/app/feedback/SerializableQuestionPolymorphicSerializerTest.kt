/*
 * Decodes SerializableQuestion through its polymorphic serializer and checks how the type key
 * chooses the subclass. SCALE gives a ScaleSerializableQuestion. Any other type gives an
 * UnknownSerializableQuestion that keeps the type text. A missing type gives an
 * UnknownSerializableQuestion built from its key alone.
 */
package app.feedback

import com.fenlelia.repositories.feedbackquestionnaire.entities.ScaleSerializableQuestion
import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableQuestion
import com.fenlelia.repositories.feedbackquestionnaire.entities.UnknownSerializableQuestion
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class SerializableQuestionPolymorphicSerializerTest {

    private val json = Json { ignoreUnknownKeys = true }

    private fun decode(text: String) = json.decodeFromString<SerializableQuestion>(text)

    @Test
    fun `a SCALE question is read as a scale and any other or missing type as unknown`() {
        assertEquals(ScaleSerializableQuestion(key = 1, question = "How was it?"), decode("""{"type":"SCALE","key":1,"question":"How was it?"}"""))
        assertEquals(UnknownSerializableQuestion(key = 2, type = "TEXT"), decode("""{"type":"TEXT","key":2}"""))
        assertEquals(UnknownSerializableQuestion(key = 3), decode("""{"key":3}"""))
    }
}
