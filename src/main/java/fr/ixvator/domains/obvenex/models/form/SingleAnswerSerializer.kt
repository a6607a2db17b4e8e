/*
 * Converts FormAnswer.SingleAnswer to and from any kotlinx.serialization format as a structure of
 * two required elements: a String answer and a question identifier. deserialize loops over the
 * element indices the decoder reports, keeps each value in a nullable local and sets a bit for it,
 * then after closing the structure throws if either bit is missing. serialize delegates field
 * writing to the class's write$Self between beginStructure and endStructure.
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
object SingleAnswerSerializer : GeneratedSerializer<FormAnswer.SingleAnswer> {
    /**
     * answer is index 0 with mask bit 1 and questionIdentifier is index 1 with mask bit 2, so a
     * complete read gives 3.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("SingleAnswer", this, 2).apply {
        addElement(name = "answer", isOptional = false)
        addElement(name = "questionIdentifier", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            QuestionIdentifierSerializer,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): FormAnswer.SingleAnswer {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of elements read; it is the only record of which locals were assigned.
        var index = 0
        var localString0: String? = null
        var localObject1: QuestionIdentifier? = null
        var completed = true
        while (completed) {
            when (val decodeIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                DECODE_DONE -> completed = false
                // The string is read directly with decodeStringElement, and the also block marks
                // bit 1.
                0 -> localString0 = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 0).also { index = index or 1 }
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
        // Example: if answer is absent, index is 2, 2 and 3 = 2, which is not 3, so
        // throwMissingFieldException throws with both masks and the descriptor.
        compositeDecoder.endStructure(descriptor)
        // All elements are required
        if ((index and 3) != 3) throwMissingFieldException(index, 3, descriptor)

        // The !! on both locals holds because the mask check above throws unless both were
        // assigned.
        return FormAnswer.SingleAnswer(
            answer = localString0!!,
            questionIdentifier = localObject1!!,
        )
    }

    /**
     * Field writing is delegated to write$Self, called inside the opened structure.
     */
    override fun serialize(encoder: Encoder, value: FormAnswer.SingleAnswer) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        FormAnswer.SingleAnswer.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
