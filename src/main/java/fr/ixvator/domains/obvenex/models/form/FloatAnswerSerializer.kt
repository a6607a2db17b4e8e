/*
 * Converts FloatAnswer to and from a kotlinx.serialization structure with a required Float answer
 * at index 0 and a required questionIdentifier at index 1. Decoding reads elements in the order
 * the decoder reports them and marks each in a bit mask. After closing the structure it throws if
 * either element is missing. Encoding delegates to FloatAnswer.writeSelf inside beginStructure and
 * endStructure.
 */
package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer.FloatAnswer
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
 * The [FloatAnswer] serializer.
 */
object FloatAnswerSerializer : GeneratedSerializer<FloatAnswer> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "FloatAnswer", this, 2
    ).apply {
        addElement("answer", isOptional = false)
        addElement("questionIdentifier", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): FloatAnswer {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit 1 is answer and bit 2 is questionIdentifier. Only 3 passes the required-element
        // check below, so input with just answer (mask 1) fails.
        var seen = 0
        // The 0.0f start value is never returned unless it was decoded, since a missing answer
        // leaves bit 1 clear and decoding throws.
        var answer: Float = 0.0f
        var questionIdentifier: QuestionIdentifier? = null

        var index = compositeDecoder.decodeElementIndex(descriptor)
        // Loops until DECODE_DONE. Any index other than 0 or 1 throws UnknownFieldException, and a
        // repeated element overwrites the earlier value.
        loop@ while (index != CompositeDecoder.DECODE_DONE) {
            when (index) {
                0 -> {
                    answer = compositeDecoder.decodeFloatElement(descriptor, index = 0)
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
        // The structure is closed before the mask check and before FloatAnswer is built.
        compositeDecoder.endStructure(descriptor)

        // Every element is required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)

        return FloatAnswer(
            answer = answer,
            questionIdentifier = questionIdentifier!!
        )
    }

    /**
     * Float.serializer() and QuestionIdentifierSerializer appear in element-index order, matching
     * the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Float.serializer(),
            QuestionIdentifierSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: FloatAnswer) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)

        FloatAnswer.writeSelf(value, compositeEncoder, descriptor)

        compositeEncoder.endStructure(descriptor)
    }
}
