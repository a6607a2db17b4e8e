/*
 * Picks the concrete deserializer for each SerializableQuestion JSON object by reading its "type"
 * field before any decoding happens, so a list of questions can hold mixed kinds. Only "SCALE"
 * maps to a dedicated type, and every other value falls back to UnknownSerializableQuestion.
 */
package app.feedback

import com.fenlelia.repositories.feedbackquestionnaire.entities.ScaleSerializableQuestion
import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableQuestion
import com.fenlelia.repositories.feedbackquestionnaire.entities.UnknownSerializableQuestion
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object SerializableQuestionPolymorphicSerializer : JsonContentPolymorphicSerializer<SerializableQuestion>(
    baseClass = SerializableQuestion::class
) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SerializableQuestion> {
        // jsonObject throws if the element is not a JSON object, so only object-shaped questions
        // get this far.
        val classDiscriminator = element.jsonObject["type"]

        // A missing key or JSON null gives a null content, and any other text such as "TEXT" fails
        // the match. Both cases select the unknown fallback instead of failing.
        return when (classDiscriminator?.jsonPrimitive?.contentOrNull) {
            "SCALE" -> ScaleSerializableQuestion.serializer()
            else -> UnknownSerializableQuestion.serializer()
        }
    }
}
