/*
 * Reads and writes ScaleSerializableQuestion as four optional elements: key, question,
 * questionHelpText and type. Its serial name "SCALE" matches the "type" value that the polymorphic
 * question serializer switches on. deserialize collects values in any order into locals and marks
 * each one in a bitmask, then passes everything to the constructor. serialize delegates to the
 * class's own write method between beginning and ending the structure.
 */
package app.feedback

import com.fenlelia.repositories.feedbackquestionnaire.entities.ScaleSerializableQuestion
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
public object ScaleSerializableQuestionSerializer : GeneratedSerializer<ScaleSerializableQuestion> {
    override val descriptor: SerialDescriptor

    init {
        // The descriptor is named "SCALE" rather than by a class path, so the serial name equals
        // the discriminator value used to pick this serializer.
        val r0 = PluginGeneratedSerialDescriptor("SCALE", this, 4)
        r0.addElement("key", true)
        r0.addElement("question", true)
        r0.addElement("questionHelpText", true)
        // type is optional even though its serializer is non-null. When it is absent, the
        // constructor gets a null local4 and a clear 0x8 bit.
        r0.addElement("type", true)
        
        descriptor = r0
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Entries follow element order: a nullable Int key, two nullable Strings and a non-null String
     * for type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): ScaleSerializableQuestion {
        // The bits run 0x1 for key, 0x2 for question, 0x4 for questionHelpText and 0x8 for type.
        // For example, {"type":"SCALE","key":3} gives 0x9.
        var bitMask0 = 0
        var local1: Int? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null


        val input = decoder.beginStructure(descriptor)
        var endOfInput = false
        while (!endOfInput) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> endOfInput = true
                0 -> {
                    local1 = input.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), local1)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    local2 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local2)
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    local3 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), local3)
                    bitMask0 = bitMask0 or 0x00000004
                }
                3 -> {
                    // Read as a plain string, so a JSON null here fails rather than leaving local4
                    // null.
                    local4 = input.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x00000008
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The constructor receives the mask so it can treat unset elements as absent, even where a
        // local holds null.
        return ScaleSerializableQuestion(bitMask0, local1, local2, local3, local4, null)
    }

    override fun serialize(encoder: Encoder, value: ScaleSerializableQuestion) {
        val composite = encoder.beginStructure(descriptor)
        ScaleSerializableQuestion.`write$Self$FeedbackQuestionnaireRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
