/*
 * Reads and writes UnknownSerializableQuestion under the serial name UNKNOWN with four optional
 * elements: key, question, questionHelpText and type. Decoding collects each element into a local,
 * notes its presence in a bitmask and builds the object from the mask and the values. Encoding
 * lets the class write its own fields between beginStructure and endStructure.
 */
package app.feedback

import com.fenlelia.repositories.feedbackquestionnaire.entities.UnknownSerializableQuestion
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object UnknownSerializableQuestionSerializer : GeneratedSerializer<UnknownSerializableQuestion> {
    /**
     * Element order sets the indices 0–3, which the decode branches and childSerializers must
     * follow.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("UNKNOWN", this, 4).apply {
        addElement("key", true)
        addElement("question", true)
        addElement("questionHelpText", true)
        addElement("type", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): UnknownSerializableQuestion {
        val descriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bitmask of the elements that were present in the input
        var seen = 0
        var key_local: Int? = null
        var question_local: String? = null
        var questionHelpText_local: String? = null
        var type_local: String? = null
        var readingElement = true
        while (readingElement) {
            // The loop ends on -1, and any index beyond 3 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> readingElement = false
                0 -> {
                    // Key is a nullable Int, so an explicit null in the input is accepted and
                    // still sets bit 1.
                    key_local = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer, key_local)
                    seen = seen or 1
                }
                1 -> {
                    question_local = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, question_local)
                    seen = seen or 2
                }
                2 -> {
                    questionHelpText_local = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, questionHelpText_local)
                    seen = seen or 4
                }
                3 -> {
                    // Type is the only element read as a non-nullable string, matching the plain
                    // StringSerializer at index 3 in childSerializers.
                    type_local = input.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // For example, input with only key and type gives mask 1 or 8 = 9, while question and
        // questionHelpText stay null.
        return UnknownSerializableQuestion(seen, key_local, question_local, questionHelpText_local, type_local, null)
    }

    /**
     * Nullability here mirrors the decode calls: the first three elements are nullable and type is
     * not.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer)

    override fun serialize(encoder: Encoder, value: UnknownSerializableQuestion) {
        val descriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        UnknownSerializableQuestion.`write$Self$FeedbackQuestionnaireRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
