/*
 * Converts FormAnswer.PhoneNumberAnswer to and from any kotlinx.serialization format as a
 * structure of four required elements: three strings and a question identifier. deserialize loops
 * over the element indices the decoder reports, stores each value in a nullable local, and records
 * it in a bit mask; after the structure closes, the mask proves all four were present before the
 * object is built. serialize wraps the class's write$Self between beginStructure and endStructure.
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
object PhoneNumberAnswerSerializer : GeneratedSerializer<FormAnswer.PhoneNumberAnswer> {
    /**
     * Element order here sets the indices 0 to 3 that deserialize matches and the mask bits 1, 2,
     * 4 and 8 it sets; the count of 4 must match the addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("PhoneNumberAnswer", this, 4).apply {
        addElement(name = "fullPhoneNumber", isOptional = false)
        addElement(name = "phoneNumber", isOptional = false)
        addElement(name = "areaCode", isOptional = false)
        addElement(name = "questionIdentifier", isOptional = false)
    }

    /**
     * Serializers are listed in the same order as the descriptor's elements: three strings, then
     * the question identifier.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            QuestionIdentifierSerializer,
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): FormAnswer.PhoneNumberAnswer {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of elements read: fullPhoneNumber 1, phoneNumber 2, areaCode 4,
        // questionIdentifier 8; all four together give 15.
        var index = 0
        var localString0: String? = null
        var localString1: String? = null
        var localString2: String? = null
        var localObject3: QuestionIdentifier? = null
        // The loop runs while this is true; only DECODE_DONE sets it to false.
        var completed = true
        while (completed) {
            when (val decodeIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                DECODE_DONE -> completed = false
                // String elements are read directly with decodeStringElement, and each also block
                // sets that element's bit after the value is stored.
                0 -> localString0 = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 0).also { index = index or 1 }
                1 -> localString1 = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 1).also { index = index or 2 }
                2 -> localString2 = compositeDecoder.decodeStringElement(descriptor = descriptor, index = 2).also { index = index or 4 }
                // previousValue lets the identifier deserializer see an earlier value if index 3
                // repeats.
                3 -> localObject3 = compositeDecoder.decodeSerializableElement(
                    descriptor = descriptor,
                    index = 3,
                    deserializer = QuestionIdentifierSerializer,
                    previousValue = localObject3,
                )
                    .also { index = index or 8 }

                else -> throw UnknownFieldException(decodeIndex)
            }
        }
        // Example: if areaCode is absent, index is 1 or 2 or 8 = 11, 11 and 15 = 11, which is not
        // 15, so throwMissingFieldException throws with both masks so the missing element can be
        // named.
        compositeDecoder.endStructure(descriptor)
        // All elements are required
        if ((index and 15) != 15) throwMissingFieldException(index, 15, descriptor)

        // Every !! holds here, since the mask check above throws unless all four locals were
        // assigned.
        return FormAnswer.PhoneNumberAnswer(
            fullPhoneNumber = localString0!!,
            phoneNumber = localString1!!,
            areaCode = localString2!!,
            questionIdentifier = localObject3!!,
        )
    }

    /**
     * Field writing is delegated to write$Self, called between opening and closing the structure.
     */
    override fun serialize(encoder: Encoder, value: FormAnswer.PhoneNumberAnswer) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        FormAnswer.PhoneNumberAnswer.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
