/*
 * Converts FormAnswer.PriceInCentsAnswer to and from any kotlinx.serialization format as a
 * structure of two required elements: a Long answer and a question identifier. deserialize reads
 * elements in whatever order the decoder reports them, marks each in a bit mask, and after closing
 * the structure throws if either is missing; serialize delegates field writing to the class's
 * write$Self between beginStructure and endStructure.
 */
package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import app.alerts.QuestionIdentifierSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PriceInCentsAnswerSerializer : GeneratedSerializer<FormAnswer.PriceInCentsAnswer> {
    /**
     * answer is index 0 with mask bit 1 and questionIdentifier is index 1 with mask bit 2, so a
     * complete read gives 3.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("PriceInCentsAnswer", this, 2).apply {
        addElement(name = "answer", isOptional = false)
        addElement(name = "questionIdentifier", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            QuestionIdentifierSerializer,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): FormAnswer.PriceInCentsAnswer {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index = 0
        // Starts at 0L rather than null, so no !! is needed below; a decoded answer of 0 and a
        // missing answer both leave 0 here, and only bit 1 of index tells them apart.
        var localLong0 = 0L
        var localObject1: QuestionIdentifier? = null
        var completed = true
        while (completed) {
            when (val decodeIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                DECODE_DONE -> completed = false
                // The Long is read as a primitive element with decodeLongElement, and the also
                // block marks bit 1.
                0 -> localLong0 = compositeDecoder.decodeLongElement(descriptor = descriptor, index = 0).also { index = index or 1 }
                // previousValue lets the identifier deserializer see an earlier value if index 1
                // repeats.
                1 -> localObject1 = compositeDecoder.decodeSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    deserializer = QuestionIdentifierSerializer,
                    previousValue = localObject1,
                )
                    .also { index = index or 2 }

                else -> throw UnknownFieldException(decodeIndex)
            }
        }
        // Example: input holding only questionIdentifier gives index 2, 2 and 3 = 2, which is not
        // 3, so throwMissingFieldException throws rather than building an answer of 0.
        compositeDecoder.endStructure(descriptor)
        // All elements are required
        if ((index and 3) != 3) throwMissingFieldException(index, 3, descriptor)

        // localLong0 is passed as is, while the !! on the identifier holds because the mask check
        // has passed.
        return FormAnswer.PriceInCentsAnswer(
            answer = localLong0,
            questionIdentifier = localObject1!!,
        )
    }

    /**
     * Field writing is delegated to write$Self inside the opened structure, which is then closed.
     */
    override fun serialize(encoder: Encoder, value: FormAnswer.PriceInCentsAnswer) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        FormAnswer.PriceInCentsAnswer.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
