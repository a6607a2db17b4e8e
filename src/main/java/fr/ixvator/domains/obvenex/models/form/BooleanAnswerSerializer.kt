/*
 * Converts BooleanAnswer to and from a kotlinx.serialization structure with two required elements,
 * answer at index 0 and questionIdentifier at index 1. Decoding loops over the element indexes the
 * decoder reports and marks each one in a bit mask. It closes the structure and only then builds
 * the BooleanAnswer, failing if either element was never seen. Encoding hands the element writes
 * to BooleanAnswer.writeSelf.
 */
package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer.BooleanAnswer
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
 * The [BooleanAnswer] serializer.
 */
object BooleanAnswerSerializer : GeneratedSerializer<BooleanAnswer> {
    /**
     * Both elements are required, so an input lacking either one cannot produce a BooleanAnswer.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "BooleanAnswer", this, 2
    ).apply {
        addElement("answer", isOptional = false)
        addElement("questionIdentifier", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): BooleanAnswer {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit 1 marks answer and bit 2 marks questionIdentifier. An input holding only answer
        // leaves the mask at 1, and 1 and 3 is 1, so the missing-field check throws.
        var seen = 0
        // The false start value never reaches the result on its own, because an absent answer
        // keeps bit 1 clear and decoding fails.
        var answer: Boolean = false
        var questionIdentifier: QuestionIdentifier? = null

        var index = compositeDecoder.decodeElementIndex(descriptor)
        loop@ while (index != CompositeDecoder.DECODE_DONE) {
            when (index) {
                0 -> {
                    answer = compositeDecoder.decodeBooleanElement(descriptor, index = 0)
                    seen = seen or 1
                }
                1 -> {
                    // A repeated questionIdentifier element is decoded with the earlier value as
                    // previousValue and replaces it.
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

        // questionIdentifier!! holds because bit 2 is set only after that local is assigned.
        return BooleanAnswer(
            answer = answer,
            questionIdentifier = questionIdentifier!!
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            QuestionIdentifierSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: BooleanAnswer) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)

        BooleanAnswer.writeSelf(value, compositeEncoder, descriptor)

        compositeEncoder.endStructure(descriptor)
    }
}
