/*
 * Reads and writes SerializableAnswer as a structure of four elements: a required questionKey,
 * optional rating and scalePoints Ints, and an optional nullable Float scaleRating. deserialize
 * loops over the element indices the decoder reports and keeps each value in a local. It sets one
 * bit per element, then gives the mask and values to the constructor. serialize delegates to
 * SerializableAnswer's write method inside a begin/end pair.
 */
package app.feedback

import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableAnswer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object SerializableAnswerSerializer : GeneratedSerializer<SerializableAnswer> {
    override val descriptor: SerialDescriptor
    
    init {
        val r0 = PluginGeneratedSerialDescriptor("com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableAnswer", this, 4)
        // questionKey is the only element marked non-optional, so the descriptor flags it as
        // required while the other three may be omitted.
        r0.addElement("questionKey", false)
        r0.addElement("rating", true)
        r0.addElement("scalePoints", true)
        r0.addElement("scaleRating", true)
        descriptor = r0
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The three Int entries are non-nullable and only scaleRating accepts null, matching the
     * element order 0 to 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Float.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): SerializableAnswer {
        // The Int locals start at 0, so an absent element passes 0 with its bit clear. For
        // example, {"questionKey":5,"scaleRating":null} gives mask 0x9 with rating 0 and
        // scaleRating null.
        var bitMask0 = 0
        var local1 = 0
        var local2 = 0
        var local3 = 0
        var local4: Float? = null

        val input = decoder.beginStructure(descriptor)
        var endOfInput = false
        while (!endOfInput) {
            // -1 ends the loop, and any index outside 0..3 throws UnknownFieldException.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> endOfInput = true
                0 -> {
                    local1 = input.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    local2 = input.decodeIntElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    local3 = input.decodeIntElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x00000004
                }
                3 -> {
                    // Nullable decoding lets scaleRating be an explicit null while still marking
                    // it present.
                    local4 = input.decodeNullableSerializableElement(descriptor, 3, Float.serializer(), local4)
                    bitMask0 = bitMask0 or 0x00000008
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // A missing questionKey reaches the constructor with bit 0x1 clear and local1 still 0.
        return SerializableAnswer(bitMask0, local1, local2, local3, local4, null)
    }

    override fun serialize(encoder: Encoder, value: SerializableAnswer) {
        val composite = encoder.beginStructure(descriptor)
        SerializableAnswer.`write$Self$FeedbackQuestionnaireRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
