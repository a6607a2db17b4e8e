/*
 * Converts ImageAnswer to and from a kotlinx.serialization structure with two required elements, a
 * List<String> answer and questionIdentifier. The serializer for the list is not built here but
 * read from ImageAnswer.childSerializers[0].value, so deserialize and childSerializers use the
 * same entry. Decoding records each element in a bit mask, closes the structure and builds the
 * ImageAnswer only when both bits are set. Encoding delegates to ImageAnswer.writeSelf.
 */
package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer.ImageAnswer
import app.alerts.QuestionIdentifierSerializer
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The [ImageAnswer] serializer.
 */
object ImageAnswerSerializer : GeneratedSerializer<ImageAnswer> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "ImageAnswer", this, 2
    ).apply {
        addElement("answer", isOptional = false)
        addElement("questionIdentifier", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): ImageAnswer {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit 1 marks answer and bit 2 marks questionIdentifier. With only questionIdentifier
        // present the mask is 2, and 2 and 3 is 2, so decoding throws.
        var seen = 0
        var answer: List<String>? = null
        var questionIdentifier: QuestionIdentifier? = null

        var index = compositeDecoder.decodeElementIndex(descriptor)
        loop@ while (index != CompositeDecoder.DECODE_DONE) {
            when (index) {
                0 -> {
                    // The list serializer is cast to a List<String> deserializer. A repeated
                    // answer element passes the earlier list as previousValue, and the result
                    // replaces it.
                    answer =
                        compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = ImageAnswer.childSerializers[0].value as DeserializationStrategy<List<String>>,
                            previousValue = answer
                        )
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

        // Both assertions hold because the mask check has already thrown unless both locals were
        // assigned.
        return ImageAnswer(
            answer = answer!!,
            questionIdentifier = questionIdentifier!!
        )
    }

    /**
     * Entry 0 reads the same childSerializers entry as deserialize, so encoding and decoding
     * describe the list element alike.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ImageAnswer.childSerializers[0].value as KSerializer<Any>,
            QuestionIdentifierSerializer
        )
    }

    /**
     * writeSelf gets this descriptor, so its element indexes match the ones used when decoding.
     */
    override fun serialize(encoder: Encoder, value: ImageAnswer) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)

        ImageAnswer.writeSelf(value, compositeEncoder, descriptor)

        compositeEncoder.endStructure(descriptor)
    }
}
