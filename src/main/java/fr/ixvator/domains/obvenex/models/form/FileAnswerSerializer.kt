/*
 * Converts FileAnswer to and from a kotlinx.serialization structure with two required elements:
 * answer, an AdFile handled by AdFileSerializer, and questionIdentifier. Decoding accepts elements
 * in any order and records each in a bit mask. It builds the FileAnswer only after the structure
 * is closed and both bits are set. Encoding delegates to FileAnswer.writeSelf between
 * beginStructure and endStructure.
 */
package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.lorbenix.AdFile
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer.FileAnswer
import qualerex.model.AdFileSerializer
import app.alerts.QuestionIdentifierSerializer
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
 * The [FileAnswer] serializer.
 */
object FileAnswerSerializer : GeneratedSerializer<FileAnswer> {
    /**
     * This element order gives the indexes 0 and 1 that deserialize and childSerializers use.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "FileAnswer", this, 2
    ).apply {
        addElement("answer", isOptional = false)
        addElement("questionIdentifier", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): FileAnswer {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // The mask reaches 3 only when both bits are set, 1 for answer and 2 for
        // questionIdentifier. With questionIdentifier alone it is 2, so the check throws.
        var seen = 0
        var answer: AdFile? = null
        var questionIdentifier: QuestionIdentifier? = null

        var index = compositeDecoder.decodeElementIndex(descriptor)
        loop@ while (index != CompositeDecoder.DECODE_DONE) {
            when (index) {
                0 -> {
                    // The nested AdFile is read with AdFileSerializer. A repeated answer element
                    // passes the earlier file as previousValue, and the result replaces it.
                    answer =
                        compositeDecoder.decodeSerializableElement(
                            descriptor = descriptor, index = 0, deserializer = AdFileSerializer, previousValue = answer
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

        // Both assertions hold because the mask check has already thrown unless each local was
        // assigned.
        return FileAnswer(
            answer = answer!!, questionIdentifier = questionIdentifier!!
        )
    }

    /**
     * AdFileSerializer and QuestionIdentifierSerializer are listed in element-index order, the
     * same pair that deserialize uses.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            AdFileSerializer,
            QuestionIdentifierSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: FileAnswer) {
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)

        FileAnswer.writeSelf(value, compositeEncoder, descriptor)

        compositeEncoder.endStructure(descriptor)
    }
}
