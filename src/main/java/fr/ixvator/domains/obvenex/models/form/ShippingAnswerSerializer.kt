/*
 * Converts FormAnswer.ShippingAnswer to and from any kotlinx.serialization format as a structure
 * of two required elements: a ShippingOptionsResult answer and a question identifier. Both
 * elements are objects, so deserialize reads each through its own serializer,
 * ShippingOptionsResultSerializer and QuestionIdentifierSerializer, and records it in a bit mask.
 * Once the structure closes, the mask must equal 3 before the object is built; serialize delegates
 * field writing to the class's write$Self between beginStructure and endStructure.
 */
package fr.ixvator.domains.obvenex.models.form

import fr.ixvator.domains.obvenex.models.lorbenix.ShippingOptionsResult
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import app.alerts.QuestionIdentifierSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import qualerex.model.ShippingOptionsResultSerializer

@OptIn(InternalSerializationApi::class)
object ShippingAnswerSerializer : GeneratedSerializer<FormAnswer.ShippingAnswer> {
    /**
     * answer is index 0 with mask bit 1 and questionIdentifier is index 1 with mask bit 2; the
     * count of 2 must match the addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ShippingAnswer", this, 2).apply {
        addElement(name = "answer", isOptional = false)
        addElement(name = "questionIdentifier", isOptional = false)
    }

    /**
     * Order matches the descriptor: the shipping result serializer for index 0, the identifier
     * serializer for index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ShippingOptionsResultSerializer,
            QuestionIdentifierSerializer,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): FormAnswer.ShippingAnswer {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of elements read; 1 for answer, 2 for questionIdentifier.
        var index = 0
        var localObject0: ShippingOptionsResult? = null
        var localObject1: QuestionIdentifier? = null
        var completed = true
        while (completed) {
            when (val decodeIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                DECODE_DONE -> completed = false
                // The shipping result is read with the same serializer named in childSerializers;
                // previousValue hands it any value already read if index 0 repeats.
                0 -> localObject0 = compositeDecoder.decodeSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = ShippingOptionsResultSerializer,
                    previousValue = localObject0,
                )
                    .also { index = index or 1 }

                // The identifier is read the same way, and its also block sets bit 2 after the
                // value is stored.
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
        // Example: if answer never appears, index is 2, 2 and 3 = 2, not 3, so
        // throwMissingFieldException throws after the structure has been closed.
        compositeDecoder.endStructure(descriptor)
        // All elements are required
        if ((index and 3) != 3) throwMissingFieldException(index, 3, descriptor)

        // Both !! hold here, since the mask check above throws unless both locals were assigned.
        return FormAnswer.ShippingAnswer(
            answer = localObject0!!,
            questionIdentifier = localObject1!!,
        )
    }

    /**
     * Field writing is delegated to write$Self, between opening and closing the structure.
     */
    override fun serialize(encoder: Encoder, value: FormAnswer.ShippingAnswer) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        FormAnswer.ShippingAnswer.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
