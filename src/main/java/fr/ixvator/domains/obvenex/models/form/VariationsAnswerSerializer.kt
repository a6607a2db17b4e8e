/*
 * Converts a FormAnswer.VariationsAnswer to and from any kotlinx.serialization format as a
 * structure with two required elements: a list of Variations and a QuestionIdentifier. The
 * descriptor fixes the element names and indices, childSerializers lists the matching serializers
 * in that order, and deserialize and serialize address each element by those indices.
 */
package fr.ixvator.domains.obvenex.models.form

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import fr.ixvator.domains.obvenex.models.lorbenix.Variations
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier

@OptIn(InternalSerializationApi::class)
object VariationsAnswerSerializer : GeneratedSerializer<FormAnswer.VariationsAnswer> {
    /**
     * Index 0 is answer and index 1 is questionIdentifier, and neither is optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("VariationsAnswer", this, 2).apply {
            addElement("answer", isOptional = false)
            addElement("questionIdentifier", isOptional = false)
        }

    /**
     * The order must follow the descriptor indices, so the list serializer comes first.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ListSerializer(Variations.serializer()), QuestionIdentifier.serializer())

    override fun deserialize(decoder: Decoder): FormAnswer.VariationsAnswer {
        val dec = decoder.beginStructure(descriptor)
        // Bit 1 marks answer and bit 2 marks questionIdentifier; if only answer is present, seen
        // stays 1, 1 and 3 gives 1, not 3, so decoding throws a missing-field error.
        var seen = 0
        var answer: List<Variations>? = null
        var questionIdentifier: QuestionIdentifier? = null

        while (true) {
            // Elements may arrive in any order, and any index beyond 1 throws
            // UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    // A repeated key decodes again and receives the earlier value as the previous
                    // value.
                    answer = dec.decodeSerializableElement(
                        descriptor, 0, ListSerializer(Variations.serializer()), answer
                    )
                    seen = seen or 1
                }
                1 -> {
                    questionIdentifier = dec.decodeSerializableElement(
                        descriptor, 1, QuestionIdentifier.serializer(), questionIdentifier
                    )
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }

        dec.endStructure(descriptor)
        // Both elements are required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // The !! cannot fail here, because each bit is set only after its field has been assigned.
        return FormAnswer.VariationsAnswer(
            answer = answer!!,
            questionIdentifier = questionIdentifier!!
        )
    }

    /**
     * Always writes both elements, answer first, between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: FormAnswer.VariationsAnswer) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(
            descriptor, 0, ListSerializer(Variations.serializer()), value.answer
        )
        enc.encodeSerializableElement(
            descriptor, 1, QuestionIdentifier.serializer(), value.questionIdentifier
        )
        enc.endStructure(descriptor)
    }
}
