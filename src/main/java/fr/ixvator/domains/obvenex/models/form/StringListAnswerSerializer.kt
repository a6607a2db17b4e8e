/*
 * Converts FormAnswer.StringListAnswer to and from any kotlinx.serialization format as a structure
 * of two required elements: a list of strings and a question identifier. deserialize reads each
 * element through a serializer, the list through ListSerializer over String.serializer(), and sets
 * a bit per element in a mask; once the structure closes, both bits must be set before the object
 * is built. serialize delegates field writing to the class's write$Self between beginStructure and
 * endStructure.
 */
package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import app.alerts.QuestionIdentifierSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object StringListAnswerSerializer : GeneratedSerializer<FormAnswer.StringListAnswer> {
    /**
     * answers is index 0 with mask bit 1 and questionIdentifier is index 1 with mask bit 2; the
     * count of 2 must match the addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("StringListAnswer", this, 2).apply {
        addElement(name = "answers", isOptional = false)
        addElement(name = "questionIdentifier", isOptional = false)
    }

    /**
     * The list element uses ListSerializer over String.serializer(), the same composition
     * deserialize builds for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ListSerializer(String.serializer()),
            QuestionIdentifierSerializer,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): FormAnswer.StringListAnswer {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The loop runs while this is true; only DECODE_DONE sets it to false.
        var decoding = true
        var index = 0
        var localList0: List<String>? = null
        var localObject1: QuestionIdentifier? = null
        while (decoding) {
            val idx = compositeDecoder.decodeElementIndex(descriptor)
            when (idx) {
                DECODE_DONE -> decoding = false
                0 -> {
                    // The list is decoded as a nested element; previousValue hands the list
                    // deserializer any list already read if index 0 repeats.
                    localList0 = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = ListSerializer(String.serializer()),
                        previousValue = localList0,
                    )
                    // Bit 1 is set only after the list has been decoded and stored, so a failure
                    // inside the list leaves it unset.
                    index = index or 1
                }

                1 -> {
                    // previousValue lets the identifier deserializer see an earlier value if index
                    // 1 repeats.
                    localObject1 = compositeDecoder.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = QuestionIdentifierSerializer,
                        previousValue = localObject1,
                    )
                    index = index or 2
                }

                else -> throw UnknownFieldException(idx)
            }
        }
        // Example: input holding only answers gives index 1, 1 and 3 = 1, which is not 3, so
        // throwMissingFieldException throws; an empty list still sets bit 1 and passes.
        compositeDecoder.endStructure(descriptor)
        // All elements are required
        if ((index and 3) != 3) throwMissingFieldException(index, 3, descriptor)

        // Both !! hold here, because the mask check above throws unless both locals were assigned.
        return FormAnswer.StringListAnswer(
            answers = localList0!!,
            questionIdentifier = localObject1!!,
        )
    }

    /**
     * Field writing is delegated to write$Self inside the opened structure, which is then closed.
     */
    override fun serialize(encoder: Encoder, value: FormAnswer.StringListAnswer) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        FormAnswer.StringListAnswer.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
