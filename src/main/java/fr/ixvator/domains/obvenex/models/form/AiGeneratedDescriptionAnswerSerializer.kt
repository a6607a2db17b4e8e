/*
 * Converts AiGeneratedDescriptionAnswer to and from a kotlinx.serialization structure of four
 * required elements. The descriptor fixes each element's name and index, and deserialize,
 * childSerializers and the writeSelf call in serialize all follow that index order. Decoding takes
 * elements in whatever order the decoder yields them and records each one in a bit mask. It builds
 * the answer only once all four bits are set.
 */
package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer.AiGeneratedDescriptionAnswer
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
 * The [AiGeneratedDescriptionAnswer] serializer.
 */
object AiGeneratedDescriptionAnswerSerializer : GeneratedSerializer<AiGeneratedDescriptionAnswer> {
    /**
     * This order gives the elements indexes 0 to 3, and the when branches in deserialize and the
     * childSerializers array must keep the same order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "AiGeneratedDescriptionAnswer", this, 4
    ).apply {
        addElement("requestId", isOptional = false)
        addElement("generatedDescription", isOptional = false)
        addElement("isDeleted", isOptional = false)
        addElement("questionIdentifier", isOptional = false)
    }

    /**
     * Empty because the answer type has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): AiGeneratedDescriptionAnswer {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // The bits are 1 for requestId, 2 for generatedDescription, 4 for isDeleted and 8 for
        // questionIdentifier. Without questionIdentifier the mask ends at 7, and 7 and 15 is 7,
        // not 15, so decoding throws.
        var seen = 0
        var requestId: String? = null
        var generatedDescription: String? = null
        var isDeleted: Boolean = false
        var questionIdentifier: QuestionIdentifier? = null

        var index = compositeDecoder.decodeElementIndex(descriptor)
        // Elements may arrive in any order until DECODE_DONE, and a repeated element overwrites
        // the earlier value.
        loop@ while (index != CompositeDecoder.DECODE_DONE) {
            when (index) {
                0 -> {
                    requestId = compositeDecoder.decodeStringElement(descriptor, index = 0)
                    seen = seen or 1
                }
                1 -> {
                    generatedDescription = compositeDecoder.decodeStringElement(descriptor, index = 1)
                    seen = seen or 2
                }
                2 -> {
                    isDeleted = compositeDecoder.decodeBooleanElement(descriptor, index = 2)
                    seen = seen or 4
                }
                3 -> {
                    // The value read so far is handed in as previousValue, and the result replaces
                    // it.
                    questionIdentifier =
                        compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = QuestionIdentifierSerializer,
                            previousValue = questionIdentifier
                        )
                    seen = seen or 8
                }

                else -> throw UnknownFieldException(index)
            }

            index = compositeDecoder.decodeElementIndex(descriptor)
        }
        compositeDecoder.endStructure(descriptor)

        // Every element is required
        if ((seen and 15) != 15) throwMissingFieldException(seen, 15, descriptor)

        // The non-null assertions cannot fail here, because the mask check has already thrown
        // unless every nullable local was set.
        return AiGeneratedDescriptionAnswer(
            requestId = requestId!!,
            generatedDescription = generatedDescription!!,
            isDeleted = isDeleted,
            questionIdentifier = questionIdentifier!!
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            QuestionIdentifierSerializer
        )
    }

    /**
     * AiGeneratedDescriptionAnswer.writeSelf writes the elements between beginStructure and
     * endStructure, using this descriptor so the indexes match.
     */
    override fun serialize(encoder: Encoder, value: AiGeneratedDescriptionAnswer) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)

        AiGeneratedDescriptionAnswer.writeSelf(value, compositeEncoder, descriptor)

        compositeEncoder.endStructure(descriptor)
    }
}
