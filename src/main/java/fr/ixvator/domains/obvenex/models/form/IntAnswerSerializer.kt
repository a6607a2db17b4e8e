/*
 * Converts IntAnswer to and from a kotlinx.serialization structure with two required elements,
 * answer and questionIdentifier. The answer is a 64-bit Long, read with decodeLongElement and
 * listed as Long.serializer(). Decoding marks each element in a bit mask, closes the structure,
 * then throws if either is missing. Encoding delegates to IntAnswer.writeSelf between
 * beginStructure and endStructure.
 */
package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer.IntAnswer
import app.alerts.QuestionIdentifierSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The [IntAnswer] serializer.
 */
object IntAnswerSerializer : GeneratedSerializer<IntAnswer> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "IntAnswer", this, 2
    ).apply {
        addElement("answer", isOptional = false)
        addElement("questionIdentifier", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): IntAnswer {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit 1 is for answer and bit 2 for questionIdentifier. Input with both yields 3 and
        // passes; input with only answer yields 1 and fails the check below.
        var seen = 0
        // The 0 start value is either replaced or never returned, because a missing answer keeps
        // bit 1 clear and decoding throws.
        var answer: Long = 0
        var questionIdentifier: QuestionIdentifier? = null

        var index = compositeDecoder.decodeElementIndex(descriptor)
        // Elements may come in any order until DECODE_DONE. Unknown indexes throw, and a repeated
        // element overwrites the earlier one.
        loop@ while (index != CompositeDecoder.DECODE_DONE) {
            when (index) {
                0 -> {
                    answer = compositeDecoder.decodeLongElement(descriptor, index = 0)
                    seen = seen or 1
                }
                1 -> {
                    questionIdentifier =
                        compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = QuestionIdentifierSerializer,
                            previousValue = questionIdentifier
                        )
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }

            index = compositeDecoder.decodeElementIndex(descriptor)
        }
        compositeDecoder.endStructure(descriptor)

        // Every element is required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

        // questionIdentifier!! holds since the mask check passes only if that element was decoded.
        return IntAnswer(
            answer = answer,
            questionIdentifier = questionIdentifier!!
        )
    }

    /**
     * Long.serializer() matches the decodeLongElement read used for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            QuestionIdentifierSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: IntAnswer) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)

        IntAnswer.writeSelf(value, compositeEncoder, descriptor)

        compositeEncoder.endStructure(descriptor)
    }
}
